/*
 * Binds the load-more button to a LoadMoreTransactions item. The constructor passes 1 local field
 * to super, the slot for the item's ObservableBoolean. On every pass executeBindings registers the
 * current item's flag in slot 0, so a change to it reaches onFieldChange, which sets the dirty bit
 * and returns true so the base schedules another pass. setItem marks the binding dirty and
 * rebinds, and setHandler only stores the handler. mDirtyFlags starts at -1, so the first pass
 * always runs.
 */
package com.lanrivel.izi.feature_ballance_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_ballance_impl.BR;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.LoadMoreHandler;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.LoadMoreTransactions;

/**
 * Binds the load-more button: enabled while the item's enabled flag is set (observed, so it
 * follows the request), a tap hands the item to the handler.
 */
public class ItemLoadMoreTransactionsBindingImpl extends ItemLoadMoreTransactionsBinding {

    @NonNull
    private final View mboundView1;
    private long mDirtyFlags = -1L;

    public ItemLoadMoreTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views: the root at index 0 and the button at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemLoadMoreTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used as local field 0 in executeBindings and onFieldChange.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView1.setOnClickListener(v -> {
            LoadMoreHandler handler = mHandler;
            // The item bound at tap time is handed over; a tap before both item and handler are
            // set does nothing.
            if (handler != null && mItem != null) handler.onLoadMoreClicked(mItem);
        });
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((LoadMoreTransactions) variable);
        } else if (BR.handler == variableId) {
            setHandler((LoadMoreHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable LoadMoreTransactions item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable LoadMoreHandler handler) {
        this.mHandler = handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the enabled flag; returning true tells the base class to request a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        // Only slot 0 is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        LoadMoreTransactions item = mItem;
        // A null item gives a null flag.
        ObservableBoolean enabled = item == null ? null : item.getEnabled();
        // Moves the registration to this item's flag, or drops it on null, so a recycled row stops
        // following its old item's flag.
        updateRegistration(0, enabled);
        // The button is enabled only when a flag is present and true; a null item or a false flag
        // disables it.
        mboundView1.setEnabled(enabled != null && enabled.get());
    }
}
