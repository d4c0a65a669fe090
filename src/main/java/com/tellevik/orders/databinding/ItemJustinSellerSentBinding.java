/*
 * Typed binding for the item_justin_seller_sent layout, carrying a SellerSent item and an
 * OrderHandler as its bindable variables. Static inflate and bind methods create or attach the
 * binding; each one without a component argument forwards DataBindingUtil.getDefaultComponent() to
 * a deprecated overload that passes the layout id to ViewDataBinding. Setting either variable is
 * left to the concrete subclass, which records the change and schedules a rebind, while the
 * getters here just return the fields.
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
import com.tellevik.orders.global.handlers.OrderHandler;
import com.tellevik.orders.selling.details.models.states.justin.SellerSent;

public abstract class ItemJustinSellerSentBinding extends ViewDataBinding {

    /**
     * Null until setHandler is called; the subclass reads it only when a rating change arrives.
     */
    @Bindable
    protected OrderHandler mHandler;

    @Bindable
    protected SellerSent mItem;

    /**
     * The local field count is passed through unchanged; it tells ViewDataBinding how many
     * observables the subclass may register.
     */
    protected ItemJustinSellerSentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SellerSent item);

    @Nullable
    public SellerSent getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable OrderHandler handler);

    @Nullable
    public OrderHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemJustinSellerSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJustinSellerSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemJustinSellerSentBinding>inflateInternal(inflater, R.layout.item_justin_seller_sent, root, attachToRoot, component);
    }

    @NonNull
    public static ItemJustinSellerSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJustinSellerSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller has to insert the returned root view
        // into a hierarchy itself.
        return ViewDataBinding.<ItemJustinSellerSentBinding>inflateInternal(inflater, R.layout.item_justin_seller_sent, null, false, component);
    }

    @NonNull
    public static ItemJustinSellerSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJustinSellerSentBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from item_justin_seller_sent, since the result of the
        // base bind is cast to this type.
        return (ItemJustinSellerSentBinding)bind(component, view, R.layout.item_justin_seller_sent);
    }
}
