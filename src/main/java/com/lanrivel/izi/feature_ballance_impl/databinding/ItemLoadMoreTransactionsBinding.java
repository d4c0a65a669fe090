/*
 * Abstract base holding the load-more item and its handler. The Impl's setItem schedules a rebind,
 * while setHandler only stores the handler for the button's click listener to read at tap time.
 */
package com.lanrivel.izi.feature_ballance_impl.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.LoadMoreHandler;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.LoadMoreTransactions;

/**
 * Base binding for the load-more row of the transaction list.
 */
public abstract class ItemLoadMoreTransactionsBinding extends ViewDataBinding {
    /**
     * Its enabled flag is an ObservableBoolean that the Impl registers for, so a change to it
     * rebinds the button.
     */
    @Bindable
    protected LoadMoreTransactions mItem;
    /**
     * Read only when the button is tapped.
     */
    @Bindable
    protected LoadMoreHandler mHandler;

    protected ItemLoadMoreTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable LoadMoreTransactions item);

    public abstract void setHandler(@Nullable LoadMoreHandler handler);
}
