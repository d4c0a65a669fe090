/*
 * Binds an AttributeItem to a row whose check box uses the attribute value as its label and
 * mirrors the item's selected flag both ways. No fields are observed: setItem sets 0x1 and
 * invalidateAll sets 0x2. executeBindings refreshes the label and checked state on either bit and
 * attaches the check listener only on 0x2. selected and value are plain reads, so later changes to
 * them reach the views only after setItem or invalidateAll runs again.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.R;

public class ItemMultiselectAttrBindingImpl extends ItemMultiselectAttrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count view has no binding expression, so this map tells mapBindings to put it at
        // index 2. The check box at 1 and the root at 0 are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private androidx.databinding.InverseBindingListener productSoldCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.selected
            //         is item.setSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = productSold.isChecked();
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public ItemMultiselectAttrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultiselectAttrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productSold.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 and the 0x2 masks, so the first pass sets the
                // label, the checked state and the listener.
                mDirtyFlags = 0x2L;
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
        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem) variable);
        }
        else {
            // Any id other than the item's returns false, so the caller knows the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // localize variables for thread safety
        // item.addProductAttribute.value
        java.lang.String itemAddProductAttributeValue = null;
        // item.selected
        boolean itemSelected = false;
        // item
        com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.addProductAttribute
        com.example.iziapiclient.models.product.AddProductAttribute itemAddProductAttribute = null;

        // 0x3 means the item was replaced or everything was invalidated. A null item leaves value
        // null and selected false, so the box shows no label and is unchecked.
        if ((dirtyFlags & 0x3L) != 0) {



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemAddProductAttribute = item.getAddProductAttribute();
                itemSelected = item.getSelected();
            }


            if (itemAddProductAttribute != null) {
                // read item.addProductAttribute.value
                itemAddProductAttributeValue = itemAddProductAttribute.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setChecked runs before the listener is attached on the first pass, so the initial
            // state is not echoed back through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.productSold, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSold, itemAddProductAttributeValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full invalidation rather than on every setItem.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.productSold, (android.widget.CompoundButton.OnCheckedChangeListener)null, productSoldCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
