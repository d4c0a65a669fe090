/*
 * Binds a row made of a root LinearLayout and a RadioButton to a SelectedManufacturer. The
 * RadioButton shows the value of the item's selected attribute, and a click on it passes the item
 * to the bound SelectedManufacturerHandler. Setters mark bits in mDirtyFlags under the instance
 * lock and schedule a rebind. executeBindings takes and clears those bits, sets the text when the
 * item or a full invalidate is marked, and attaches the listener only on a full invalidate. No
 * observables are registered, so a change inside an item appears only after setItem or
 * invalidateAll.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemManufacturerSelectedBindingImpl extends ItemManufacturerSelectedBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // No view is looked up by id, so only the two tagged views are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public ItemManufacturerSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings holds 2 slots: the root at 0 and the RadioButton at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemManufacturerSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) on its own makes the next pass attach the listener and also set the
                // text, because the text mask 0x6 includes it.
                mDirtyFlags = 0x4L;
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
        // Id 4 goes to setHandler and id 5 to setItem. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectedManufacturerHandler) variable);
        }
        else        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.models.SelectedManufacturer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0 (0x1), which no view-update mask tests. The click callback reads mHandler when
     * the click arrives.
     */
    public void setHandler(@Nullable com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectedManufacturerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Flag 1 (0x2) is in the text mask 0x6 but not in the listener mask 0x4, so a new item only
     * refreshes the RadioButton's text.
     */
    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.models.SelectedManufacturer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String itemSelectedAddProductAttributeValue = null;
        com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectedManufacturerHandler Handler = mHandler;
        com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem itemSelected = null;
        com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.models.SelectedManufacturer Item = mItem;
        com.example.iziapiclient.models.product.AddProductAttribute itemSelectedAddProductAttribute = null;

        // Walks item.selected.addProductAttribute.value and stops at the first null. For example,
        // an item whose selected is null sends null to setText.
        if ((dirtyFlags & 0x6L) != 0) {
                if (Item != null) {
                    // read item.selected
                    itemSelected = Item.getSelected();
                }


                if (itemSelected != null) {
                    // read item.selected.addProductAttribute
                    itemSelectedAddProductAttribute = itemSelected.getAddProductAttribute();
                }


                if (itemSelectedAddProductAttribute != null) {
                    // read item.selected.addProductAttribute.value
                    itemSelectedAddProductAttributeValue = itemSelectedAddProductAttribute.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener goes on the RadioButton, not the root, and is attached only on a
            // full invalidate.
            this.mboundView1.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSelectedAddProductAttributeValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectedManufacturerHandler Handler = mHandler;
        // item
        com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.models.SelectedManufacturer Item = mItem;


        // handler != null
        handlerJavaLangObjectNull = (Handler) != (null);
        // The item is read at click time and may be null. A click while no handler is set does
        // nothing.
        if (handlerJavaLangObjectNull) {


            // handler.onSelectedManufacturerClicked(item)
            Handler.onSelectedManufacturerClicked(Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
