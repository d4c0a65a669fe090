/*
 * Writes the time of an AlertSchemaUnsupported into the layout's only bound view; the rest of the
 * layout stays as inflated. setItem stores the alert, sets bit 0x2 and requests a rebind.
 * executeBindings clears the flags and writes the time when bit 0x2 or the full bit 0x4 is set.
 * The constructor marks a full rebind, so time is written once even before an item arrives.
 */
package com.example.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;

/**
 * Shows an alert that this version of the app can't draw: the layout's text, and its time.
 */
public class ItemSchemaUnsupportedBindingImpl extends ItemSchemaUnsupportedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View boundView0;

    public ItemSchemaUnsupportedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root at 0 and the time view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSchemaUnsupportedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (View) bindings[0];
        this.boundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 handler, 0x2 item, 0x4 full rebind.
                mDirtyFlags = 0x4L;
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
        // Only item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.example.chat.data.alerts.schemes.AlertSchemaUnsupported) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.chat.data.alerts.schemes.AlertSchemaUnsupported Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so a setItem during the pass gets a
            // pass of its own.
            mDirtyFlags = 0;
        }
        com.example.chat.data.alerts.schemes.AlertSchemaUnsupported item = mItem;

        // 0x6 is item or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setItem(null) sets 0x2, which passes the 0x6 test, so the time view's text
            // is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, item != null ? item.getTime() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
