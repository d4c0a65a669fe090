/*
 * Concrete binding for the skeleton row. It has no variables and observes nothing. The only state
 * is the dirty flag: the constructor sets it, invalidateAll sets it again, and executeBindings
 * clears it without writing to any view. hasPendingBindings therefore reports only whether that
 * clearing pass is still due.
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
 * Binds item_order_skeleton: the grey placeholder of an order row while the list loads.
 */
public class ItemOrderSkeletonBindingImpl extends ItemOrderSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public ItemOrderSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root itself; nothing else in the layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemOrderSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so nothing is observed.
        super(bindingComponent, root, 0);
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    /**
     * Any change of an observed field of the item rebinds the whole row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Marks the row dirty, which makes the next pass clear the flag again.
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
        // The flags are only cleared here; there is nothing to write.
        if (dirtyFlags != 0) {
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
