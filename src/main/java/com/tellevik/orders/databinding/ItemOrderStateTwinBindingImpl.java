/*
 * Binds an OrderStateTwin and an OrderHandler onto two icon-and-text lines and the included order
 * buttons. The setters, and any change of the item's observed action flags, set one dirty bit and
 * request a rebind. executeBindings clears that bit under the lock, writes both lines from the
 * item, then passes item and handler to the included buttons and runs that binding. Invalidation,
 * pending checks and the lifecycle owner are also forwarded to the included binding, so the two
 * stay in step.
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
 * Binds item_order_state_twin: an order state told in two lines, each with its icon, and the order's action buttons.
 */
public class ItemOrderStateTwinBindingImpl extends ItemOrderStateTwinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, first icon and text at 1 and 2, second icon and text at 3 and
        // 4, and the included buttons at 5 under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_order_buttons"},
            new int[] {5},
            new int[] {R.layout.layout_order_buttons});
        // No view is looked up by id; every bound view is reached through its binding tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.ImageView v1;
    @NonNull
    private final android.widget.TextView v2;
    @NonNull
    private final android.widget.ImageView v3;
    @NonNull
    private final android.widget.TextView v4;
    @NonNull
    private final LayoutOrderButtonsBinding v5;

    public ItemOrderStateTwinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOrderStateTwinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the item's action flags in slot 0.
        super(bindingComponent, root, 1);
        this.v1 = (android.widget.ImageView) bindings[1];
        // Each mapped view's tag is cleared once the view has been read from the array.
        this.v1.setTag(null);
        this.v2 = (android.widget.TextView) bindings[2];
        this.v2.setTag(null);
        this.v3 = (android.widget.ImageView) bindings[3];
        this.v3.setTag(null);
        this.v4 = (android.widget.TextView) bindings[4];
        this.v4.setTag(null);
        this.v5 = (LayoutOrderButtonsBinding) bindings[5];
        setContainedBinding(this.v5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The included buttons are invalidated together with the row.
        v5.invalidateAll();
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
        if (v5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((com.tellevik.orders.buying.details.models.states.OrderStateTwin) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Stores the item, marks the row dirty and schedules a rebind.
     */
    public void setItem(@Nullable com.tellevik.orders.buying.details.models.states.OrderStateTwin item) {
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
        // The included buttons get the same lifecycle owner.
        v5.setLifecycleOwner(lifecycleOwner);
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
            // Snapshot and clear under the lock, so a change made during binding sets the bit
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.tellevik.orders.buying.details.models.states.OrderStateTwin item = mItem;
        final com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        if (dirtyFlags != 0) {
            // Moves the observer to the current item's action flags; a null item drops the
            // registration.
            updateRegistration(0, item == null ? null : item.getActionFlags());
            // With a null item both lines keep their last icons and texts.
            if (item != null) {
                // setSafeImage takes an icon resource id from the item.
                com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(v1, item.getFirstIcon());
                v2.setText(item.getFirstText());
                com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(v3, item.getSecondIcon());
                v4.setText(item.getSecondText());
            }
            // The included buttons get the same item and handler, even when these are null.
            v5.setItem(item);
            v5.setHandler(handler);
        }
        // Runs the included binding even when this row was clean, since it may have pending
        // changes of its own.
        executeBindingsOn(v5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
