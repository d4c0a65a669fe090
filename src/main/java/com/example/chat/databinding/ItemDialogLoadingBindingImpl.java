/*
 * Binds a loading row whose only view is the root LinearLayout. The row accepts a handler and a
 * dialog item, but no view reads either of them. The constructor maps the root, clears its tag and
 * calls invalidateAll so a first binding pass is scheduled; that pass only resets the dirty flags.
 */
package com.example.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;

public class ItemDialogLoadingBindingImpl extends ItemDialogLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ItemDialogLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with one slot because no inner view carries an id or include,
        // so slot 0 receives the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDialogLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping, so the inflated view does not keep the marker used to
        // locate it.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is the only flag this class sets; it replaces the all-ones starting value, so
     * hasPendingBindings reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any variable id other than handler or item returns false, so a caller can tell that this
     * layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.example.chat.dialogs.handlers.DialogHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.example.chat.dialogs.models.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler: no dirty bit is set and no rebind is requested, because nothing in
     * executeBindings reads it.
     */
    @Override
    public void setHandler(@Nullable com.example.chat.dialogs.handlers.DialogHandler Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setItem(@Nullable com.example.chat.dialogs.models.Dialog Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, a binding pass just zeroes the flags under the lock, which makes
     * hasPendingBindings false again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
