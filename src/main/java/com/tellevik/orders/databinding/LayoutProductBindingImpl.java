/*
 * Draws a ProductMainInfo: the image is loaded from its URL into the ImageView, the name and price
 * are set as text, and the count is shown as "× n" in a view whose visibility follows isMultiply.
 * setItem and invalidateAll set the single dirty bit and request a rebind. executeBindings reads
 * and clears that bit under the lock before drawing.
 */
package com.tellevik.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

/**
 * Binds layout_product: the ordered product: photo, name, price and count.
 */
public class LayoutProductBindingImpl extends LayoutProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.ImageView v1;
    @NonNull
    private final android.widget.TextView v2;
    @NonNull
    private final android.widget.TextView v3;
    @NonNull
    private final android.widget.TextView v4;

    public LayoutProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the image and three text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing inside ProductMainInfo is watched, so changes
        // within the item show only after setItem or invalidateAll.
        super(bindingComponent, root, 0);
        this.v1 = (android.widget.ImageView) bindings[1];
        this.v1.setTag(null);
        this.v2 = (android.widget.TextView) bindings[2];
        this.v2.setTag(null);
        this.v3 = (android.widget.TextView) bindings[3];
        this.v3.setTag(null);
        this.v4 = (android.widget.TextView) bindings[4];
        this.v4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((com.example.orderapi.models.ProductMainInfo) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable com.example.orderapi.models.ProductMainInfo item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Any change of an observed field of the item rebinds the whole row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.example.orderapi.models.ProductMainInfo item = mItem;
        // Nothing is redrawn unless setItem or invalidateAll ran since the last pass.
        if (dirtyFlags != 0) {
            // A null item leaves the views showing the last product.
            if (item != null) {
                com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(v1, item.getImageUrl(), (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.String) null, (java.lang.Integer) null, false);
                v2.setText(item.getName());
                v3.setText(item.getPrice());
                com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(v4, item.isMultiply());
                // For a count of 3 the text is "× 3"; it is set whatever isMultiply says.
                v4.setText("× " + item.getCount());
            }
        }
    }

    /**
     * Starts all ones; the constructor's invalidateAll sets it to 1, and executeBindings only
     * checks for non-zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
