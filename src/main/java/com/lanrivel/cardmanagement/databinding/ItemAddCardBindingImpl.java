/*
 * setHandler and setVariable record changes in mDirtyFlags and request a rebind. executeBindings
 * only clears the flags, because the click listener set in the constructor reads mHandler when the
 * tap happens. All access to the flags holds this binding's lock.
 */
package com.lanrivel.cardmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.cardmanagement.BR;
import com.lanrivel.cardmanagement.common.handler.AddCardHandler;

/**
 * Binds item_add_card: a tap on the row asks the handler to add a card. The item variable is
 * accepted and not read. Bits of mDirtyFlags: 0x1 handler, 0x2 full invalidate.
 */
public class ItemAddCardBindingImpl extends ItemAddCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAddCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one bound view, the root, which mapBindings places at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemAddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Clears the layout tag that the mapper checked; setRootTag then stores this binding on
        // the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener reads the handler at click time, so it is set once.
        this.mboundView0.setOnClickListener(v -> {
            AddCardHandler handler = mHandler;
            if (handler != null) {
                handler.onAddCardClicked();
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending handler bit is folded into the full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for handler and item and false for any other id, so callers can tell
        // whether this layout takes a variable.
        if (BR.handler == variableId) {
            setHandler((AddCardHandler) variable);
        } else if (BR.item == variableId) {
            // The row shows no item data.
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable AddCardHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that handler changed before the rebind is requested.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply: the listener already reads mHandler, so clearing the
            // flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
