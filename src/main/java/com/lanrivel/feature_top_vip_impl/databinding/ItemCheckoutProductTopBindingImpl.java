/*
 * Writes a CheckoutProduct into six views of the row. Binding state is one dirty bit, 0x1, guarded
 * by synchronized(this). setItem and invalidateAll set it and request a rebind, and
 * executeBindings takes and clears it under the lock before writing every view from mItem. Nothing
 * is observed, so only setItem or invalidateAll bring new values to the screen.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.feature_top_vip_impl.BR;

/**
 * The product being promoted: its image (binding_1), name (binding_2), price (binding_3), the TOP
 * (binding_4) and VIP (binding_5) packages, shown only when chosen, and the total (binding_6).
 */
public class ItemCheckoutProductTopBindingImpl extends ItemCheckoutProductTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemCheckoutProductTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views: the root at index 0 and the bound views at 1 to 6. With no
        // includes and no id-only views, both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutProductTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.view.View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only the item id is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.lanrivel.feature_top_vip_impl.checkout.models.CheckoutProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.feature_top_vip_impl.checkout.models.CheckoutProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that item changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.item);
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
            // Reading and clearing in one locked step means a setItem arriving during the writes
            // sets the bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item writes nothing, so the views keep showing the previous product.
        if ((dirtyFlags & 0x1L) != 0 && mItem != null) {
            com.example.global.extensions.ViewExtKt.loadFromUrl(this.mboundView1, mItem.getImageUrl(), () -> kotlin.Unit.INSTANCE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItem.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItem.getPrice());
            // Name and formatted price are joined by one space; for example, name Top with price
            // 100 gives Top 100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mItem.getTopOption().getName() + " " + mItem.getTopOption().getFormattedPrice());
            // The TOP and VIP lines get their text even when hidden; getTopVisible and
            // getVipVisible decide only whether they show.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, mItem.getTopVisible());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mItem.getVipOption().getName() + " " + mItem.getVipOption().getFormattedPrice());
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView5, mItem.getVipVisible());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mItem.getTotal());
        }
    }
    /**
     * hasPendingBindings treats any nonzero value as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
