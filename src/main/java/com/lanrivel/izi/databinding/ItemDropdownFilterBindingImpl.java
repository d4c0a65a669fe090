/*
 * Implements the dropdown filter row with a bit set of dirty flags, so executeBindings pushes only
 * changed values into the views. Setting item or handler marks a flag and requests a rebind. A
 * change to the item's observableValue arrives through onFieldChange, because executeBindings
 * registers that ObservableString under local field 0. The root LinearLayout gets one click
 * listener, and a click hands the current item to the current handler. mDirtyFlags is shared by
 * the setters and executeBindings, and every method reads or writes it inside synchronized(this).
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDropdownFilterBindingImpl extends ItemDropdownFilterBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener for the root, built with this binding as its Listener and id 1. Being
     * final, setOnClickListener receives the same instance on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public ItemDropdownFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 is the
        // TextView passed up as text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDropdownFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the one observable slot, used for item.observableValue.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate views are cleared once the views are captured. setRootTag then
        // ties this binding to root, which lets bind find it again.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Needed so flag 0x8 installs the click listener even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone reaches every view update: it is part
                // of both masks in executeBindings, 0xd and 0x8.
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
        // Any id other than handler or item leaves the state untouched and returns false.
        if (com.lanrivel.izi.BR.handler == variableId) {
            setHandler((com.lanrivel.izi.pages.catalog.models.DropdownFilterHandler) variable);
        }
        else if (com.lanrivel.izi.BR.item == variableId) {
            setItem((com.example.global.datarepository.models.filters.DropdownFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.catalog.models.DropdownFilterHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 falls outside both masks 0xd and 0x8, so a new handler changes no view. It is
            // read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanrivel.izi.BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.global.datarepository.models.filters.DropdownFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so a new item re-reads its observableValue and sets the text again
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanrivel.izi.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableValue((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableValue(com.lanrivel.core_components.extensions.helpers.ObservableString ItemObservableValue, int fieldId) {
        // Only a change reported as BR._all sets 0x1. That bit is inside mask 0xd, so the text
        // refreshes.
        if (fieldId == com.lanrivel.izi.BR._all) {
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
            // Snapshot and reset happen in one locked step. Flags set while binding runs then
            // survive for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.catalog.models.DropdownFilterHandler handler = mHandler;
        com.example.global.datarepository.models.filters.DropdownFilter item = mItem;
        java.lang.String itemObservableValueGet = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemObservableValue = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.observableValue
                    itemObservableValue = item.getObservableValue();
                }
                // Also called when the observable is null, so the listener on a previous item's
                // ObservableString is dropped when the item changes or is cleared.
                updateRegistration(0, itemObservableValue);


                // With a null item or observable, itemObservableValueGet stays null and the
                // TextView is given null text, which shows as empty.
                if (itemObservableValue != null) {
                    // read item.observableValue.get()
                    itemObservableValueGet = itemObservableValue.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Guarded by 0x8 only, so the listener is set on construction and invalidateAll, not
            // on each item change.
            this.mboundView0.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemObservableValueGet);
        }
    }
    /**
     * sourceId is not examined. A click with no handler set is dropped, and item is passed as it
     * stands, even when null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lanrivel.izi.pages.catalog.models.DropdownFilterHandler handler = mHandler;
        // item
        com.example.global.datarepository.models.filters.DropdownFilter item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onDropdownFilterClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableValue
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
