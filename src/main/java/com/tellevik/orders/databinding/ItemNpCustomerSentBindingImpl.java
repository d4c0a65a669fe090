/*
 * Binding for the customer-sent row, whose only view is the root LinearLayout, with no included
 * layouts and no bound expressions. The setters only store the item and the handler; they set no
 * dirty bit and request no rebind. executeBindings just clears the flags, and onFieldChange
 * reports no change, so the views never change after inflation.
 */
package com.tellevik.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.BR;
import com.tellevik.orders.buying.details.models.states.np.CustomerSent;
import com.tellevik.orders.global.handlers.OrderHandler;

public class ItemNpCustomerSentBindingImpl extends ItemNpCustomerSentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemNpCustomerSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds one entry, the root at index 0, because there are no includes and no
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNpCustomerSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit in use; hasPendingBindings stays true until the next
                // executeBindings clears it.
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
        if (BR.handler == variableId) {
            setHandler((OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((CustomerSent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable OrderHandler Handler) {
        // No flag is set and no rebind is requested, so the new value can only be read back
        // through getHandler.
        this.mHandler = Handler;
    }
    public void setItem(@Nullable CustomerSent Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass only has to clear the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
