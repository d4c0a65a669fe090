/*
 * Uses one dirty bit for all state: setItem, setHandler, invalidateAll and onFieldChange set it
 * and request a rebind. executeBindings takes and clears the bit under the lock. When an item is
 * held, it gives the text view a click listener that calls onReadBanWarningDetailsClicked on the
 * handler. Nothing else in the row is bound from the item or handler.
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
 * Binds item_ban_warning_soft: the warning that the seller's selling may be blocked, with a link to why.
 */
public class ItemBanWarningSoftBindingImpl extends ItemBanWarningSoftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-mapped views: the two slots are the root and the tagged text
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView v1;

    public ItemBanWarningSoftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBanWarningSoftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.v1 = (android.widget.TextView) bindings[1];
        this.v1.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass runs even if no variable is set.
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
        // item and handler go to their setters; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.lanrivel.izi.authuserapi.models.BanWarning.Soft) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.banwarning.BanWarningHandler) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable com.lanrivel.izi.authuserapi.models.BanWarning.Soft item) {
        this.mItem = item;
        synchronized (this) {
            // Both setters set the same bit, so a new handler alone also redoes the listener.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.tellevik.orders.banwarning.BanWarningHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Any change of an observed field of the item rebinds the whole row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Marks the row dirty whatever the slot or field id, and always returns true.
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
        final com.lanrivel.izi.authuserapi.models.BanWarning.Soft item = mItem;
        final com.tellevik.orders.banwarning.BanWarningHandler handler = mHandler;
        if (dirtyFlags != 0) {
            // No listener is attached in a pass where the item is null.
            if (item != null) {
                // mHandler and mItem are checked at tap time, so clearing either later makes a tap
                // do nothing.
                v1.setOnClickListener(view -> { if (mHandler != null && mItem != null) mHandler.onReadBanWarningDetailsClicked(); });
            }
        }
    }

    /**
     * The all-ones start value is replaced by 1L when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
