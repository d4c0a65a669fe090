/*
 * The row's two views are found by mapBindings at positions 0 and 1, and the link tap goes to
 * whichever handler is set when it happens. The listener is installed once in the constructor, so
 * setHandler only records the handler, raises its flag and notifies property observers.
 * executeBindings has no view values to write and just clears the flags.
 */
package com.tellevik.izipaycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.tellevik.evopay.handlers.CheckoutCardsInfoHandler;

/**
 * Binds item_checkout_cards_info: a tap on its details link (binding_1) asks the handler for the
 * details. The item variable is accepted and not read. Bits of mDirtyFlags: 0x1 handler, 0x2 full
 * invalidate.
 */
public class ItemCheckoutCardsInfoBindingImpl extends ItemCheckoutCardsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * The flags start at -1 so the binding counts as pending until invalidateAll in the
     * constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCheckoutCardsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of bound views: the LinearLayout root and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCheckoutCardsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The listener reads the handler at click time, so it is set once.
        this.mboundView1.setOnClickListener(v -> {
            CheckoutCardsInfoHandler handler = mHandler;
            if (handler != null) {
                handler.onDetailsClicked();
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending handler bit is replaced by the
            // full-invalidate bit.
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
        // A handler of another type throws ClassCastException here.
        if (BR.handler == variableId) {
            setHandler((CheckoutCardsInfoHandler) variable);
        } else if (BR.item == variableId) {
            // The row shows no item data.
        } else {
            // Unknown variable ids return false, so the caller knows this binding lacks them.
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable CheckoutCardsInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the handler property hear of the change; the rebind that follows only
        // clears the flags.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the count passed to super is 0), so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to write, clearing the flags is the whole binding, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
