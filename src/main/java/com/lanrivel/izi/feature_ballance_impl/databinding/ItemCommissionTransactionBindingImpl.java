/*
 * Binds a CommissionTransaction to a row with two text views. mapBindings finds the root and the
 * two tagged children; the constructor clears their tags, wires the title's click and forces a
 * first pass. setItem sets the dirty bit and requests a rebind, and executeBindings clears the bit
 * and writes visibility, title and amount. setHandler only stores the handler, because the click
 * listener reads mHandler and mItem at tap time. mDirtyFlags is read and written under
 * synchronized(this), so setters and the binding pass see one value.
 */
package com.lanrivel.izi.feature_ballance_impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_ballance_impl.BR;
import com.lanrivel.izi.feature_ballance_impl.R;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.CommissionTransactionHandler;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.CommissionTransaction;

/**
 * Binds a commission row: the order title (shown only for a real order, a tap opens it) and the
 * amount.
 */
public class ItemCommissionTransactionBindingImpl extends ItemCommissionTransactionBinding {

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * -1L sets every bit, so the binding counts as pending from construction; afterwards only bit
     * 1 is used.
     */
    private long mDirtyFlags = -1L;

    public ItemCommissionTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views, the root at index 0 and the texts at 1 and 2; the two
        // nulls ask for no includes and no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCommissionTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The fields are read at tap time, so a recycled row reports its current item without
        // setting a new listener.
        this.mboundView1.setOnClickListener(v -> {
            CommissionTransactionHandler handler = mHandler;
            CommissionTransaction item = mItem;
            // A tap before both item and handler are set is ignored.
            if (handler != null && item != null) handler.onOrderIdClicked(item.getOrderId());
        });
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the views even if no item is set yet.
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
            // The base class runs executeBindings only while this returns true.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((CommissionTransaction) variable);
        } else if (BR.handler == variableId) {
            setHandler((CommissionTransactionHandler) variable);
        } else {
            // Unknown ids return false so the caller knows the layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable CommissionTransaction item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules the pass; an adapter can run it at once with executePendingBindings.
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CommissionTransactionHandler handler) {
        // No dirty bit and no rebind: only the click listener reads the handler.
        this.mHandler = handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 in the constructor), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a setItem arriving during the pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        CommissionTransaction item = mItem;
        // With a null item the views keep what they last showed.
        if (item == null) return;
        mboundView1.setVisibility(item.getShowTitle() ? View.VISIBLE : View.GONE);
        // The id is turned into a String before formatting, so order 1234 is passed as "1234"; the
        // text is set even while the title is hidden.
        mboundView1.setText(getRoot().getContext().getString(R.string.order_number, String.valueOf(item.getOrderId())));
        mboundView2.setText(item.getValue());
    }
}
