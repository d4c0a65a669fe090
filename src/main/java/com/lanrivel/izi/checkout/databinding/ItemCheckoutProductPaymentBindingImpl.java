/*
 * setItem stores the item and schedules executeBindings through invalidateAll, which reads the
 * item once and sets all three views. Changes made inside the item reach the row only through
 * another setItem or invalidateAll.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.izi.checkout.BR;
import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock;

/**
 * Binds the product row of the first payment page: the product's photo, name and price. Nothing
 * in it is observed; a new item rebinds the row.
 */
public class ItemCheckoutProductPaymentBindingImpl extends ItemCheckoutProductPaymentBinding {
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCheckoutProductPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0,
            (ImageView) root.findViewById(R.id.productImage), (TextView) root.findViewById(R.id.productName),
            (TextView) root.findViewById(R.id.productPrice));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0xffffffffffffffffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item variable exists here; any other id returns false, so the caller knows it
        // was not taken.
        if (BR.item == variableId) {
            setItem((ProductBlock) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ProductBlock item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is no change to report and no rebind to ask for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ProductBlock item = mItem;
        // A null item leaves the views as they are: nothing is cleared.
        if (item == null) return;
        TextViewBindingAdapter.setText(productName, item.getProductName());
        TextViewBindingAdapter.setText(productPrice, item.getProductLocalPrice());
        // The image extension gets the url with the same arguments the checkout product row uses
        // for the seller's photo.
        BindingAdaptersKt.setImageUrl(productImage, item.getProductImageUrl(), null, null, true, null, null, true);
    }
}
