/*
 * Fills the product head from a ProductAdded: it loads the image into the ImageView and sets the
 * title and description texts. Everything depends on one variable, so a single dirty bit drives
 * the whole rebind. setItem sets that bit and requests a rebind. executeBindings then clears it
 * under the lock and writes all three views, or writes none when the item is null. No observable
 * fields are registered.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.feature_top_vip_impl.BR;

/**
 * The just placed product's head: its image (binding_1), title (binding_2) and the description
 * (binding_3), whose links take the taps.
 */
public class ItemProductAddedBindingImpl extends ItemProductAddedBinding {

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

    public ItemProductAddedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four tagged views: the root at 0, then the image, title and description at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductAddedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched; onFieldChange therefore always
        // returns false.
        super(bindingComponent, root, 0);
        ((android.view.View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the only variable, so invalidateAll forces the full rebind.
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
        // Any id other than BR.item is rejected and returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lanrivel.feature_top_vip_impl.select.presentation.models.ProductAdded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.feature_top_vip_impl.select.presentation.models.ProductAdded Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item nothing is cleared, so the views keep what they last showed.
        if ((dirtyFlags & 0x1L) != 0 && mItem != null) {
            // The completion lambda does nothing; it only satisfies the callback parameter.
            com.example.global.extensions.ViewExtKt.loadFromUrl(this.mboundView1, mItem.getImage(), () -> kotlin.Unit.INSTANCE);
            this.mboundView2.setText(mItem.getTitle());
            // Unlike the title, the description goes through TextViewBindingAdapter.setText, which
            // leaves the view alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItem.getDescription());
            // LinkMovementMethod makes link spans in the description respond to taps; without it
            // they would render but stay inert.
            this.mboundView3.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
