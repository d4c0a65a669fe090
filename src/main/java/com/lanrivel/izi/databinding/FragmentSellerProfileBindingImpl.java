/*
 * Binds the seller-profile layout. Its views are mapped into a 12-slot array, and its three
 * included layouts are linked as contained bindings. Setting item or handler, a change in
 * item.user, or a change in an included binding sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the lock. It pushes the current user into
 * the header, the seller image and the user toolbar, and the handler into the back-and-share
 * toolbar. It then runs the pending bindings of the included layouts. mDirtyFlags is only touched
 * inside synchronized(this).
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSellerProfileBindingImpl extends FragmentSellerProfileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, includes item_seller_header at slot 5. Slot 3, the toolbar
        // FrameLayout, includes view_user_toolbar at slot 6 and view_back_and_share at slot 7.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_seller_header"},
            new int[] {5},
            new int[] {com.lanrivel.izi.R.layout.item_seller_header});
        sIncludes.setIncludes(3, 
            new String[] {"view_user_toolbar", "view_back_and_share"},
            new int[] {6, 7},
            new int[] {com.lanrivel.izi.R.layout.view_user_toolbar,
                com.lanrivel.izi.R.layout.view_back_and_share});
        // Views that have ids but no binding expressions get fixed slots: empty is 4 and
        // appBarLayout through recyclerView are 8 to 11. The constructor uses these indexes to
        // pick them from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellevik.orders.R.id.empty, 4);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.appBarLayout, 8);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.collapsing, 9);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.shadow, 10);
        sViewsWithIds.put(com.lanrivel.feedback.R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree from root and fills an array of 12 entries by slot index.
     * The private constructor casts each entry to its field type. Slot 0 is the root
     * CoordinatorLayout.
     */
    public FragmentSellerProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSellerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the local field ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.lanrivel.izi.databinding.ItemSellerHeaderBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (com.lanrivel.izi.databinding.ViewBackAndShareBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lanrivel.izi.databinding.ViewUserToolbarBinding) bindings[6]
            );
        // Clears the tags that mapping used to locate bound views. setContainedBinding links each
        // included binding, so its changes reach onFieldChange through slots 0, 1 and 3.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.info);
        // The LinearLayout that hosts the header include has no public field. It is kept here only
        // so its tag can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sellerImage.setTag(null);
        setContainedBinding(this.toolbar);
        this.toolbarContainer.setTag(null);
        setContainedBinding(this.userToolbar);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Run last, after every field is assigned, because the first rebind reads info, toolbar
        // and userToolbar.
        invalidateAll();
    }

    /**
     * This overwrites the all-ones starting value with just 0x40. Bit 0x40 lies in both masks
     * checked by executeBindings (0x64 and 0x50), so every view is refreshed. The included
     * bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        info.invalidateAll();
        userToolbar.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are nonzero or if any included binding still has
     * work. The checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (info.hasPendingBindings()) {
            return true;
        }
        if (userToolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 4 and 5 are the handler and item ids also passed to notifyPropertyChanged. Any other id
     * returns false so the caller can see the variable is not used here. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.productcard.presentation.handlers.BackAndShareHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.user.seller.presentation.SellerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is only inside mask 0x50, so the next pass updates only the toolbar handler.
     */
    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.productcard.presentation.handlers.BackAndShareHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is inside mask 0x64, so a new item re-reads its user and refreshes the header, the
     * image and the user toolbar.
     */
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.user.seller.presentation.SellerViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the same owner down so the included layouts observe with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
        userToolbar.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot: 0 is info, 1 is toolbar, 2 is item.user (registered
     * in executeBindings), and 3 is userToolbar. Returning true asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.lanrivel.izi.databinding.ItemSellerHeaderBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lanrivel.izi.databinding.ViewBackAndShareBinding) object, fieldId);
            case 2 :
                return onChangeItemUser((androidx.databinding.ObservableField<com.lanrivel.userapi.User>) object, fieldId);
            case 3 :
                return onChangeUserToolbar((com.lanrivel.izi.databinding.ViewUserToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Its bit 0x1, like 0x2 and 0x8 in the toolbar handlers, is
     * outside both masks in executeBindings. Such a change only makes a pass run, and that pass
     * calls executeBindingsOn on the included bindings.
     */
    private boolean onChangeInfo(com.lanrivel.izi.databinding.ItemSellerHeaderBinding InfoBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.lanrivel.izi.databinding.ViewBackAndShareBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is inside mask 0x64, so putting a new User into item.user reloads the header, the
     * seller image and the user toolbar.
     */
    private boolean onChangeItemUser(androidx.databinding.ObservableField<com.lanrivel.userapi.User> ItemUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserToolbar(com.lanrivel.izi.databinding.ViewUserToolbarBinding UserToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and reset in one locked step. A change that arrives during the pass
     * sets new bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.productcard.presentation.handlers.BackAndShareHandler handler = mHandler;
        com.lanrivel.userapi.User itemUserGet = null;
        java.lang.String itemUserGetImageUrl = null;
        com.lanrivel.izi.pages.user.seller.presentation.SellerViewModel item = mItem;
        androidx.databinding.ObservableField<com.lanrivel.userapi.User> itemUser = null;

        // 0x64 is item.user (0x4), item (0x20) and full invalidate (0x40). For example, setItem
        // leaves 0x20, and 0x20 & 0x64 = 0x20, so this branch runs.
        if ((dirtyFlags & 0x64L) != 0) {



                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                }
                // Moves slot 2 to the current item's user field, so later changes come from that
                // field and not from the previous item's. A null item gives a null registration.
                updateRegistration(2, itemUser);


                // Each step of the item, user and imageUrl chain is null-checked. A null anywhere
                // leaves the user and the URL null, and those nulls are still pushed to the views
                // below.
                if (itemUser != null) {
                    // read item.user.get()
                    itemUserGet = itemUser.get();
                }


                if (itemUserGet != null) {
                    // read item.user.get().imageUrl
                    itemUserGetImageUrl = itemUserGet.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.info.setItem(itemUserGet);
            // The seller image gets the user's image URL, or null when there is no item, user or
            // URL.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.sellerImage, itemUserGetImageUrl, (java.lang.Float)null, (android.graphics.drawable.Drawable)null, true, (java.lang.String)null, (java.lang.Integer)null, false);
            this.userToolbar.setItem(itemUserGet);
        }
        // 0x50 is handler (0x10) and full invalidate (0x40). Item changes never reach this branch.
        if ((dirtyFlags & 0x50L) != 0) {

            this.toolbar.setHandler(handler);
        }
        // Runs after the included bindings' variables were set in this same pass, so their views
        // show the new user and handler right away.
        executeBindingsOn(info);
        executeBindingsOn(userToolbar);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): item.user
        flag 3 (0x8L): userToolbar
        flag 4 (0x10L): handler
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
