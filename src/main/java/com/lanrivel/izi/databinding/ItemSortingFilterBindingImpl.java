/*
 * Binds a sorting option row whose single TextView shows the item's name, reflects the item's
 * ObservableBoolean as the view's selected state and forwards clicks to the handler. Setters and
 * the observable's change events set bits in mDirtyFlags and request a rebind. executeBindings
 * swaps the bits out under a lock and updates only the properties whose bits are set. The click
 * listener is created once in the constructor and installed only on the invalidate-all pass. At
 * click time it reads the current handler and item, so calling a setter later needs no change to
 * the listener.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSortingFilterBindingImpl extends ItemSortingFilterBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ItemSortingFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one mapped view, the root TextView, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSortingFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, holding the item's observableSelected.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback41 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate-all bit; it is the only bit that installs the click listener,
            // and through the 0xd and 0xc masks it also refreshes the selection and the name.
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
        // Id 4 maps to handler and id 5 maps to item; any other id returns false.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.catalog.filters.presentation.adapters.SortingHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.example.global.datarepository.models.filters.RadioButtonFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.pages.catalog.filters.presentation.adapters.SortingHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 records a new handler, but no mask in executeBindings tests it, because the
            // click callback reads mHandler when the click fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.example.global.datarepository.models.filters.RadioButtonFilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 makes executeBindings reread both the name and the selected state from the
            // new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableSelected(androidx.databinding.ObservableBoolean ItemObservableSelected, int fieldId) {
        // Only fieldId 0 marks the selection dirty and returns true.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.catalog.filters.presentation.adapters.SortingHandler handler = mHandler;
        androidx.databinding.ObservableBoolean itemObservableSelected = null;
        java.lang.String itemName = null;
        com.example.global.datarepository.models.filters.RadioButtonFilterItem item = mItem;
        boolean itemObservableSelectedGet = false;

        // 0xd combines bits 0x1, 0x4 and 0x8. For example, toggling the ObservableBoolean sets
        // 0x1, and 0x1 & 0xd = 0x1, so this block runs while the name block, with mask 0xc, is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.observableSelected
                    itemObservableSelected = item.getObservableSelected();
                }
                // Moves slot 0 to the current item's observable; passing null removes the observer
                // on the previous one.
                updateRegistration(0, itemObservableSelected);


                if (itemObservableSelected != null) {
                    // read item.observableSelected.get()
                    itemObservableSelectedGet = itemObservableSelected.get();
                }
        }
        // 0xc combines bits 0x4 and 0x8, so the name is reread only when the item changes or
        // everything is invalidated, not when only the selection toggles.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no item or no observable, the default false leaves the row unselected.
            this.mboundView0.setSelected(itemObservableSelectedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the invalidate-all pass sets the listener; the same mCallback41 instance stays
            // attached afterwards.
            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.pages.catalog.filters.presentation.adapters.SortingHandler handler = mHandler;
        // item
        com.example.global.datarepository.models.filters.RadioButtonFilterItem item = mItem;



        // A null handler makes the click a no-op, while a null item is still passed through.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // Passes the item as it is at click time, which can differ from the one last drawn if
            // setItem has run while bindings are still pending.
            handler.onSortingSelected(item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableSelected
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
