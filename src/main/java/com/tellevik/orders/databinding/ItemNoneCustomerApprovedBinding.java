/*
 * Typed binding for the item_none_customer_approved layout, exposing a CustomerApproved item and
 * an OrderHandler as bindable variables. Callers get an instance either by inflating the layout
 * through the static inflate methods or by attaching to an existing view with bind. Each overload
 * lacking a component argument supplies DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which gives the layout id to ViewDataBinding. The abstract setters leave recording
 * changes and scheduling rebinds to a subclass; the getters just return the stored fields.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;
import com.tellevik.orders.buying.details.models.states.none.CustomerApproved;
import com.tellevik.orders.global.handlers.OrderHandler;

public abstract class ItemNoneCustomerApprovedBinding extends ViewDataBinding {

    /**
     * Null until setHandler assigns it; the getter returns whatever was last set, including null.
     */
    @Bindable
    protected OrderHandler mHandler;

    @Bindable
    protected CustomerApproved mItem;

    /**
     * The observable count given here is forwarded untouched to ViewDataBinding for the subclass's
     * registrations.
     */
    protected ItemNoneCustomerApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CustomerApproved item);

    @Nullable
    public CustomerApproved getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable OrderHandler handler);

    @Nullable
    public OrderHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemNoneCustomerApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root immediately; root may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoneCustomerApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoneCustomerApprovedBinding>inflateInternal(inflater, R.layout.item_none_customer_approved, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNoneCustomerApprovedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoneCustomerApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so layout parameters from a container are not applied
        // and the caller attaches the root.
        return ViewDataBinding.<ItemNoneCustomerApprovedBinding>inflateInternal(inflater, R.layout.item_none_customer_approved, null, false, component);
    }

    @NonNull
    public static ItemNoneCustomerApprovedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoneCustomerApprovedBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes the view came from item_none_customer_approved, since the base bind result is
        // cast to this type.
        return (ItemNoneCustomerApprovedBinding)bind(component, view, R.layout.item_none_customer_approved);
    }
}
