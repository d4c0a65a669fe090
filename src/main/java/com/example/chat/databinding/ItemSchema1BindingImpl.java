/*
 * Fills item_schema_1 from an AlertSchema1 through dirty flags. setItem stores the alert, sets bit
 * 0x2 and asks for a rebind. executeBindings later reads and clears the flags and writes the theme
 * background, body and time. The constructor maps the root and three views, then marks a full
 * rebind so the first pass writes every view. mDirtyFlags is only touched under a lock on this
 * instance, because both setters and the bind pass read and write it.
 */
package com.example.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;

/**
 * Shows a schema 1 alert: its paragraphs on the background of its theme, and its time.
 */
public class ItemSchema1BindingImpl extends ItemSchema1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View boundView0;

    public ItemSchema1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4: index 0 is the root view, and indices 1 to 3 are
        // block, body and time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSchema1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (View) bindings[0];
        this.boundView0.setTag(null);
        this.block.setTag(null);
        this.body.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings writes every view, even before setItem is
        // called.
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
        // Returns false for any id other than item, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.example.chat.data.alerts.schemes.AlertSchema1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.chat.data.alerts.schemes.AlertSchema1 Item) {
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
            // Copies and clears the flags in one locked step, so a setItem that arrives during the
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.chat.data.alerts.schemes.AlertSchema1 item = mItem;

        // 0x6 is item or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item or a null theme, the background is not touched and keeps whatever
            // the view already had.
            if (item != null && item.getThemeEnum() != null) this.block.setBackgroundResource(item.getThemeEnum().getBackgroundId());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, item != null ? item.getBody() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, item != null ? item.getTime() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
