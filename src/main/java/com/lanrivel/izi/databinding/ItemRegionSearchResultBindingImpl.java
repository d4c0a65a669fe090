/*
 * Binds a region search result row: the item's observable spanned string fills the title, and the
 * item's nested data sets the hint text and whether the hint is visible. The setters store the
 * handler or item, set a bit in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits and updates only the views whose inputs changed. The spanned string is
 * registered as local field 0, so its changes come back through onFieldChange as bit 0x1. A click
 * on the root goes through clickCallback to _internalCallbackOnClick, which reads the current
 * handler and item when the click happens.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRegionSearchResultBindingImpl extends ItemRegionSearchResultBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView hintView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemRegionSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views, and the private constructor below reads them
        // from indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRegionSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single observable (item.spannedString)
        // kept in slot 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.hintView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.hintView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings attaches the click listener and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the
                // full-refresh bit 0x8, which both masks in executeBindings (0xd and 0xc) include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 5 are the same ids that setHandler and setItem pass to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.example.global.datarepository.models.regions.RegionSearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings has no branch for 0x2 alone, and the click callback reads mHandler
            // at click time, so a new handler takes effect without updating any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.global.datarepository.models.regions.RegionSearchResult Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item's spanned string, registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeItemSpannedString((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSpannedString(androidx.databinding.ObservableField<java.lang.CharSequence> ItemSpannedString, int fieldId) {
        // Field id 0 means the whole value of the ObservableField changed; any other id is not
        // handled and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowHint = false;
        java.lang.String itemHint = null;
        com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler handler = mHandler;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemSpannedString = null;
        com.example.global.datarepository.models.regions.RegionSearchResult item = mItem;
        com.example.global.datarepository.models.regions.RegionSearchData itemItem = null;
        java.lang.CharSequence androidXDatabindingViewDataBindingSafeUnboxItemSpannedStringGet = null;

        // 0xd is 0x1 | 0x4 | 0x8: a spanned string change, a new item or a full refresh each
        // require reading the title again.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc is 0x4 | 0x8, so a change to the spanned string alone skips the hint; for
            // dirtyFlags 0x1, 0x1 & 0xc is 0.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }
                if (itemItem != null) {
                    // read item.item.showHint
                    itemShowHint = itemItem.getShowHint();
                    // read item.item.hint
                    itemHint = itemItem.getHint();
                }
            }
            if (item != null) {
                // read item.spannedString
                itemSpannedString = item.getSpannedString();
            }
            // Moves the slot-0 listener to the current item's spanned string; with a null item or
            // a null string the registration is dropped.
            updateRegistration(0, itemSpannedString);


                if (itemSpannedString != null) {
                    // read item.spannedString.get()
                    androidXDatabindingViewDataBindingSafeUnboxItemSpannedStringGet = itemSpannedString.get();
                }
        }
        // The listener is attached only on a full refresh, because clickCallback is final and
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidXDatabindingViewDataBindingSafeUnboxItemSpannedStringGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null item or a null nested item, itemShowHint stays false and itemHint stays
            // null.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.hintView, itemShowHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, itemHint);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler handler = mHandler;
        // item
        com.example.global.datarepository.models.regions.RegionSearchResult item = mItem;
        // item.item
        com.example.global.datarepository.models.regions.RegionSearchData itemItem = null;



        // The click does nothing unless the handler, the item and the nested item are all
        // non-null.
        if (handler != null && item != null) {
            itemItem = item.getItem();
            if (itemItem != null) {
                handler.onRegionClicked(itemItem.getId(), itemItem.getName());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.spannedString
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
