/*
 * Binds one ListEnding item to a FrameLayout holding a GridLayout with four included
 * item_own_product_blank bindings and a LinearLayout: loadingVisible drives the grid's visibility,
 * retryVisible the LinearLayout's, and a click on the LinearLayout calls the item's safeRetry.
 * setItem and changes in either observable set bits in mDirtyFlags and request a rebind, and
 * executeBindings re-reads only the values whose masks match before running the four included
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner reach the included bindings
 * too, so the whole tree is refreshed, checked and given a lifecycle together.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.R;
import com.lanrivel.izi.generated.callback.OnClickListener;

public class ItemListEndingManagementBindingImpl extends ItemListEndingManagementBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the four includes of item_own_product_blank sit inside the view at
        // slot 1 and take slots 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_own_product_blank", "item_own_product_blank", "item_own_product_blank", "item_own_product_blank"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.item_own_product_blank,
                R.layout.item_own_product_blank,
                R.layout.item_own_product_blank,
                R.layout.item_own_product_blank});
        // Slots 7 and 8 hold refreshButton and refresh, which are passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshButton, 7);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.refresh, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.GridLayout mboundView1;
    @NonNull
    private final com.lanrivel.izi.databinding.ItemOwnProductBlankBinding mboundView11;
    @NonNull
    private final com.lanrivel.izi.databinding.ItemOwnProductBlankBinding mboundView12;
    @NonNull
    private final com.lanrivel.izi.databinding.ItemOwnProductBlankBinding mboundView13;
    @NonNull
    private final com.lanrivel.izi.databinding.ItemOwnProductBlankBinding mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback100;

    /**
     * The 9 matches the size declared for sIncludes, covering slots 0 to 8.
     */
    public ItemListEndingManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListEndingManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for loadingVisible and 1 for retryVisible, the reverse of the
        // order in the catalog paging binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.GridLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is registered as contained by this one, right after being cast
        // from its slot.
        this.mboundView11 = (com.lanrivel.izi.databinding.ItemOwnProductBlankBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.lanrivel.izi.databinding.ItemOwnProductBlankBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.lanrivel.izi.databinding.ItemOwnProductBlankBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.lanrivel.izi.databinding.ItemOwnProductBlankBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        // The click listener with source id 1 already exists at this point, so the first bind can
        // attach it.
        invalidateAll();
    }

    /**
     * Assigns 0x8 alone, dropping the initial all-ones value; 0x8 lies in both 0xd and 0xe, so
     * both values are re-read, and the four included bindings are invalidated as well before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any included binding reports pending work; the
     * included ones are checked in order and the first true ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 5, the item, is accepted; other ids return false. A non-ListEnding value for id 5
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.lanrivel.core_pagination.ListEnding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks the item itself; the included bindings are not given the item or any other
     * variable here.
     */
    public void setItem(@Nullable com.lanrivel.core_pagination.ListEnding Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passing the owner down ties the four included bindings to the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is loadingVisible and slot 1 retryVisible, matching the updateRegistration calls in
     * executeBindings; other slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoadingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemRetryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change, setting bit 0x1; other ids return false and leave the flags
     * alone.
     */
    private boolean onChangeItemLoadingVisible(androidx.databinding.ObservableBoolean ItemLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRetryVisible(androidx.databinding.ObservableBoolean ItemRetryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks: 0xd is 0x8|0x4|0x1 for loadingVisible and 0xe is 0x8|0x4|0x2 for retryVisible.
     * Example: a change in retryVisible alone leaves dirtyFlags at 0x2, so only 0xe matches and
     * only mboundView2's visibility is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.core_pagination.ListEnding item = mItem;
        boolean itemLoadingVisibleGet = false;
        androidx.databinding.ObservableBoolean itemRetryVisible = null;
        boolean itemRetryVisibleGet = false;
        androidx.databinding.ObservableBoolean itemLoadingVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    // read item != null ? item.loadingVisible : null
                    itemLoadingVisible = (item != null) ? item.getLoadingVisible() : null;
                    // Registering the current observable, or null when there is no item, replaces
                    // the listener in slot 0 so an old item's observable no longer dirties this
                    // binding.
                    updateRegistration(0, itemLoadingVisible);


                    // Without an item or observable the value stays false, and false is applied to
                    // the view.
                    if (itemLoadingVisible != null) {
                        // read item.loadingVisible.get()
                        itemLoadingVisibleGet = itemLoadingVisible.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // read item != null ? item.retryVisible : null
                    itemRetryVisible = (item != null) ? item.getRetryVisible() : null;
                    updateRegistration(1, itemRetryVisible);


                    if (itemRetryVisible != null) {
                        // read item.retryVisible.get()
                        itemRetryVisibleGet = itemRetryVisible.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, itemLoadingVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, itemRetryVisibleGet);
        }
        // The click listener is attached only on full invalidation, since the callback looks up
        // mItem when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback100);
        }
        // The included bindings run after this binding's own updates on every pass, whatever bits
        // were set.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses the item current at click time; with none, the click is ignored. sourceId is not
        // checked since this binding creates one listener.
        com.lanrivel.core_pagination.ListEnding item = mItem;
        boolean itemNotNull = false;
        // item != null
        itemNotNull = item != null;
        if (itemNotNull) {

            item.safeRetry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.loadingVisible
        flag 1 (0x2L): item.retryVisible
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
