/*
 * Binds a SellerReceived item and an OrderHandler onto a row made of one price TextView and the
 * included order buttons. Either setter, or a change in the item's action flags, sets the single
 * dirty bit and asks for a rebind. executeBindings then clears the bit under the lock, writes the
 * formatted price, hands item and handler to the included buttons binding and runs it.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included binding, so the
 * buttons are invalidated, checked and given the lifecycle owner together with this row.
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
 * Binds item_np_seller_received: a Nova Poshta order the buyer received, with what the seller gets for it, and the order's action buttons.
 */
public class ItemNpSellerReceivedBindingImpl extends ItemNpSellerReceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the price TextView at 1 and the included
        // layout_order_buttons at 2, which hangs under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_order_buttons"},
            new int[] {2},
            new int[] {R.layout.layout_order_buttons});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView v1;
    @NonNull
    private final LayoutOrderButtonsBinding v2;

    public ItemNpSellerReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 3-slot array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNpSellerReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the item's action flags, which executeBindings
        // registers.
        super(bindingComponent, root, 1);
        this.v1 = (android.widget.TextView) bindings[1];
        // The view's tag is cleared once the view has been mapped.
        this.v1.setTag(null);
        this.v2 = (LayoutOrderButtonsBinding) bindings[2];
        // Registering the included binding makes the base class treat it as a child of this row.
        setContainedBinding(this.v2);
        setRootTag(root);
        // Marks everything dirty, so the first frame binds even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for every expression of this row, so any invalidation rebinds
            // the price and the buttons together.
            mDirtyFlags = 1L;
        }
        // The included buttons are invalidated as well, so they rebind in the same pass.
        v2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included buttons counts as pending for the row.
        if (v2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((com.tellevik.orders.selling.details.models.states.np.SellerReceived) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else {
            // Unknown variable ids are refused by returning false.
            return false;
        }
        return true;
    }

    /**
     * Stores the item, marks the row dirty and schedules a rebind; the view is written later in
     * executeBindings, not here.
     */
    public void setItem(@Nullable com.tellevik.orders.selling.details.models.states.np.SellerReceived item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included buttons get the same lifecycle owner as the row.
        v2.setLifecycleOwner(lifecycleOwner);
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
            // Reading and clearing the flags under the lock means that a setter called during
            // binding sets the bit again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.tellevik.orders.selling.details.models.states.np.SellerReceived item = mItem;
        final com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        if (dirtyFlags != 0) {
            // Moves the observer to the current item's action flags; a null item drops the
            // registration in slot 0.
            updateRegistration(0, item == null ? null : item.getActionFlags());
            if (item != null) {
                // The string resource is formatted with the item's price; with a null item the
                // text keeps its last value.
                v1.setText(v1.getResources().getString(R.string.order_np_seller_received, item.getPrice()));
            }
            // The included buttons receive the same item and handler, even when these are null.
            v2.setItem(item);
            v2.setHandler(handler);
        }
        // Runs the included binding even when this row was clean, since it may have pending
        // changes of its own.
        executeBindingsOn(v2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
