/*
 * Abstract base that holds the bound GenericTransaction in mItem.
 * ItemGenericTransactionBindingImpl implements setItem, which stores the item and schedules the
 * row's rebind.
 */
package com.lanrivel.izi.feature_ballance_impl.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.GenericTransaction;

/**
 * Base binding for a transaction row with its own icon and colours.
 */
public abstract class ItemGenericTransactionBinding extends ViewDataBinding {
    /**
     * Not annotated, but setItem accepts null, and the Impl skips writing the views when it is
     * null.
     */
    @Bindable
    protected GenericTransaction mItem;

    protected ItemGenericTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item and request a rebind.
     */
    public abstract void setItem(@Nullable GenericTransaction item);
}
