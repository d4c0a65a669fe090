/*
 * Declares the binding type for the item_transaction_date_delimiter layout, which holds a
 * DateDelimiter item and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the data binder mappers then
 * create the concrete subclass.
 */
package com.lanrivel.izi.feature_ballance_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_ballance_impl.R;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.DateDelimiter;

public abstract class ItemTransactionDateDelimiterBinding extends ViewDataBinding {
    @Bindable
    protected DateDelimiter mItem;

    protected ItemTransactionDateDelimiterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable DateDelimiter Item);

    @Nullable
    public DateDelimiter getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTransactionDateDelimiterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTransactionDateDelimiterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTransactionDateDelimiterBinding>inflateInternal(inflater, R.layout.item_transaction_date_delimiter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTransactionDateDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTransactionDateDelimiterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemTransactionDateDelimiterBinding>inflateInternal(inflater, R.layout.item_transaction_date_delimiter, null, false, component);
    }

    public static ItemTransactionDateDelimiterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTransactionDateDelimiterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_transaction_date_delimiter, because the
        // layout id passed here selects which binding class is built for it.
        return (ItemTransactionDateDelimiterBinding) bind(component, view, R.layout.item_transaction_date_delimiter);
    }
}
