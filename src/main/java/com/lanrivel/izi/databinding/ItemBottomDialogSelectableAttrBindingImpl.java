/*
 * Shows one AttributeItem as a radio button, with the attribute's value as its label and the
 * selected flag as its checked state, and forwards clicks to a SelectableItemHandler together with
 * the item. Nothing is observed: there are no local fields and onFieldChange always returns false.
 * As a result, the button refreshes only when setItem or invalidateAll runs. The click listener is
 * built once in the constructor and attached on the first full bind. It reads the current handler
 * and item at click time, so later setters take effect without reattaching it.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBottomDialogSelectableAttrBindingImpl extends ItemBottomDialogSelectableAttrBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBottomDialogSelectableAttrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single view is collected: the RadioButton, which is both the root and index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBottomDialogSelectableAttrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        this.productSold.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 4 is the handler and id 5 is the item; any other id returns false.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectableItemHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectableItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings, so setting a handler changes no view;
            // clicks read mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectableItemHandler handler = mHandler;
        com.example.iziapiclient.models.product.AddProductAttribute itemGetAddProductAttribute = null;
        com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem item = mItem;
        java.lang.String itemGetAddProductAttributeGetValue = null;
        boolean itemSelected = false;

        // 0x6 is the item bit or a full invalidation. With no item, the button is unchecked and
        // its text is null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.addProductAttribute
                    itemGetAddProductAttribute = item.getAddProductAttribute();
                }
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }


                // The value is read only when the attribute object exists; otherwise the label is
                // set to null.
                if (itemGetAddProductAttribute != null) {
                    // read item.addProductAttribute.value
                    itemGetAddProductAttributeGetValue = itemGetAddProductAttribute.getValue();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.productSold, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSold, itemGetAddProductAttributeGetValue);
        }
        // The click listener is set only on a full invalidation, since it does not depend on
        // either variable's value.
        if ((dirtyFlags & 0x4L) != 0) {

            this.productSold.setOnClickListener(mCallback);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectableItemHandler handler = mHandler;
        // Both variables are read into locals once, so the null check and the call use the same
        // handler.
        com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // If there is no handler, the click does nothing. The item is passed to the handler as it
        // is, and may be null.
        if (handlerJavaLangObjectNull) {


            handler.onClicked(item);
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
