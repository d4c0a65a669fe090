/*
 * Shows the number and state of an UnsupportedOrderUI: the order id is formatted into the
 * order_number string, and the state's text and colour go to the second TextView. The item's
 * observable state is registered as local field 0, so a new StateUI marks the binding dirty and it
 * redraws on the next pass. setItem and invalidateAll set the same single dirty bit.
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
 * Binds layout_order_header_unsupported: the number and state of an order this version of the app can't handle.
 */
public class LayoutOrderHeaderUnsupportedBindingImpl extends LayoutOrderHeaderUnsupportedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView v1;
    @NonNull
    private final android.widget.TextView v2;

    public LayoutOrderHeaderUnsupportedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutOrderHeaderUnsupportedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the item's state.
        super(bindingComponent, root, 1);
        this.v1 = (android.widget.TextView) bindings[1];
        this.v1.setTag(null);
        this.v2 = (android.widget.TextView) bindings[2];
        this.v2.setTag(null);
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
        if (BR.item == variableId) {
            setItem((com.tellevik.orders.models.UnsupportedOrderUI) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable com.tellevik.orders.models.UnsupportedOrderUI item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Any change of an observed field of the item rebinds the whole row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a state change during drawing schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.tellevik.orders.models.UnsupportedOrderUI item = mItem;
        if (dirtyFlags != 0) {
            // Re-registered on every pass, so the listener follows the current item's state field;
            // a null item clears it.
            updateRegistration(0, item == null ? null : item.getState());
            if (item != null) {
                // The id is passed as text, so for example order 1234 fills the format argument
                // with "1234".
                v1.setText(v1.getResources().getString(R.string.order_number, String.valueOf(item.getOrderId())));
                // An empty state field leaves the previous text and colour on screen.
                if (item.getState().get() != null) {
                    v2.setText(item.getState().get().getText());
                    v2.setTextColor(item.getState().get().getColor());
                }
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 1, and only
     * non-zero is tested.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
