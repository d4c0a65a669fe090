/*
 * Binds a removable-filter row: the item's observable value string is shown in the text view, and
 * a click on the root LinearLayout calls the handler with the current item. The observable is
 * registered as local field 0, so its changes come back through onFieldChange as bit 0x1.
 * setHandler and setItem set bits 0x2 and 0x4 and request a rebind. executeBindings copies and
 * clears the bits and refreshes only what they cover.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRemovableFilterBindingImpl extends ItemRemovableFilterBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemRemovableFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 bound views: the root at index 0 and, at index 1, the text view that is
        // handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRemovableFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds item.observableValue.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The base constructor has already assigned text, so its tag can be cleared here.
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first bind attaches the listener and fills the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings (0xd and 0x8), so setting it forces
                // every update.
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
        // Ids 4 and 5 match the ids that setHandler and setItem pass to notifyPropertyChanged; any
        // other id returns false.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.catalog.models.RemovableFilterHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.example.global.datarepository.models.filters.RemovableFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.catalog.models.RemovableFilterHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view reads the handler: executeBindings ignores 0x2 alone, and the click callback
            // reads mHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.global.datarepository.models.filters.RemovableFilter Item) {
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
                // Slot 0 is registered by updateRegistration(0, ...) in executeBindings.
                return onChangeItemObservableValue((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableValue(com.lanrivel.core_components.extensions.helpers.ObservableString ItemObservableValue, int fieldId) {
        // Field id 0 means the whole value changed; any other id is not handled.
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
            // Clearing under the lock lets a change made during the bind set a new bit for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.core_components.extensions.helpers.ObservableString itemObservableValue = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemObservableValueGet = null;
        com.lanrivel.izi.pages.catalog.models.RemovableFilterHandler handler = mHandler;
        com.example.global.datarepository.models.filters.RemovableFilter item = mItem;

        // 0xd is 0x1 | 0x4 | 0x8; a change to the observable value alone gives dirtyFlags 0x1, and
        // 0x1 & 0xd is 1, so the text is read again even without a new item.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.observableValue
                    itemObservableValue = item.getObservableValue();
                }
                // Moves the slot-0 listener to the current item's observable; with a null item or
                // a null observable the registration is dropped.
                updateRegistration(0, itemObservableValue);


                if (itemObservableValue != null) {
                    // read item.observableValue.get()
                    androidXDatabindingViewDataBindingSafeUnboxItemObservableValueGet = itemObservableValue.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full refresh, because clickCallback is final.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item or a null observable value sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, androidXDatabindingViewDataBindingSafeUnboxItemObservableValueGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lanrivel.izi.pages.catalog.models.RemovableFilterHandler handler = mHandler;
        // item
        com.example.global.datarepository.models.filters.RemovableFilter item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // Only the handler is checked; the item is passed as it is, so onFilterClicked receives
        // null when no item has been set.
        if (handlerJavaLangObjectNull) {


            // handler.onFilterClicked(item)
            handler.onFilterClicked(item);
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
