/*
 * Puts a MessageDelimiter's text into the separator row on the rebind pass. It uses two dirty
 * bits, fewer than the other rows, because it has no handler. setItem sets the item bit, the
 * constructor's invalidateAll sets the full one, and either bit makes executeBindings rewrite the
 * text.
 */
package com.example.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;

/**
 * Shows the day of a MessageDelimiter; the text view is tagged binding_1.
 */
public class ItemDelimiterListBindingImpl extends ItemDelimiterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View boundView0;

    public ItemDelimiterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDelimiterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (View) bindings[0];
        this.boundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 item, 0x2 full rebind.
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
        // Only the item id is accepted; a handler id, for example, returns false and nothing is
        // set.
        if (BR.item == variableId) {
            setItem((com.example.chat.dialog.models.MessageDelimiter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.example.chat.dialog.models.MessageDelimiter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * With no observable fields watched, only setItem and invalidateAll dirty the row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setItem during the pass sets its
        // bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.chat.dialog.models.MessageDelimiter item = mItem;
        // The mask 0x3 covers both bits, so either an item change or a full rebind rewrites the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item writes null, which leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, item != null ? item.getText() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
