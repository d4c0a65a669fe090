/*
 * Declares the binding for the item_order_delivery_info layout. It holds a bindable
 * OrderDeliveryInfo item and an OrderDeliveryInfoHandler, leaves their setters to a concrete
 * subclass, and offers static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take a component. Those call
 * inflateInternal or bind with this layout's id.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;

public abstract class ItemOrderDeliveryInfoBinding extends ViewDataBinding {
    @Bindable
    protected com.tellevik.orders.confirmation.models.OrderDeliveryInfo mItem;
    @Bindable
    protected com.tellevik.orders.confirmation.handlers.OrderDeliveryInfoHandler mHandler;
    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks, passed
     * unchanged to ViewDataBinding.
     */
    protected ItemOrderDeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getItem below reads mItem directly, so it returns whatever the setter last stored, including
     * null.
     */
    public abstract void setItem(@Nullable com.tellevik.orders.confirmation.models.OrderDeliveryInfo Item);
    @Nullable
    public com.tellevik.orders.confirmation.models.OrderDeliveryInfo getItem() {
        return mItem;
    }
    public abstract void setHandler(@Nullable com.tellevik.orders.confirmation.handlers.OrderDeliveryInfoHandler Handler);
    @Nullable
    public com.tellevik.orders.confirmation.handlers.OrderDeliveryInfoHandler getHandler() {
        return mHandler;
    }
    @NonNull
    public static ItemOrderDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup container,
        boolean attachToParent, @Nullable Object component) {
        // Passing this layout id ties the inflated view to the binding type returned here.
        return ViewDataBinding.<ItemOrderDeliveryInfoBinding>inflateInternal(inflater, R.layout.item_order_delivery_info, container, attachToParent, component);
    }
    @NonNull
    public static ItemOrderDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the root view is created detached from any
        // container.
        return ViewDataBinding.<ItemOrderDeliveryInfoBinding>inflateInternal(inflater, R.layout.item_order_delivery_info, null, false, component);
    }
    public static ItemOrderDeliveryInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDeliveryInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from item_order_delivery_info, whose id lets the base
        // bind pick the matching binding.
        return (ItemOrderDeliveryInfoBinding)bind(component, view, R.layout.item_order_delivery_info);
    }
}
