/*
 * An abstract binding for the empty-transactions row. The subclass hands in the row's container
 * view once at construction and keeps the handler and item in the protected fields for its own
 * expressions. Callers reach the views only through container, and change the data only through
 * the two abstract setters.
 */
package com.lanrivel.izi.feature_ballance_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.views.CustomLinearLayout;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.NoTransactionsHandler;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.NoTransactions;

/**
 * Base binding for the empty-transactions row: the container and the item and handler variables.
 */
public abstract class ItemNoTransactionsBinding extends ViewDataBinding {
    @NonNull
    public final CustomLinearLayout container;
    @Bindable
    protected NoTransactionsHandler mHandler;
    @Bindable
    protected NoTransactions mItem;

    protected ItemNoTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CustomLinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Null is accepted. What a null handler means for the row is decided by the subclass.
     */
    public abstract void setHandler(@Nullable NoTransactionsHandler handler);

    public abstract void setItem(@Nullable NoTransactions item);
}
