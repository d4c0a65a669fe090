/*
 * Binds the loading footer layout, whose only view is a GridLayout root. The item is stored but
 * never read, so binding only clears the dirty flags set by the full refresh. No observables are
 * registered, so nothing rebinds later.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.core_components.pagination.PaginationFooter;

public class ItemCatalogLoadingBindingImpl extends ItemCatalogLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.GridLayout mboundView0;

    /**
     * -1L until the constructor's invalidateAll sets 0x2; executeBindings never tests a bit, it
     * only resets this to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemCatalogLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view, the GridLayout root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCatalogLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // runs a force refresh
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; the cast throws ClassCastException for a value that is not a
        // Loading.
        if (5 == variableId) {
            setItem((PaginationFooter.Companion.Loading) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PaginationFooter.Companion.Loading Item) {
        // Only stores the item: no dirty bit, property notification or rebind follows.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so this only makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
