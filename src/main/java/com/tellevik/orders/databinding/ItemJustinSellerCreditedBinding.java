/*
 * Declares the handler and SellerCredited item that a row built from item_justin_seller_credited
 * exposes, with static factories that inflate that layout or wrap a view already inflated from it.
 * The setters are left abstract, so the concrete subclass stores the values and updates the views.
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

import com.tellevik.orders.global.handlers.OrderHandler;
import com.tellevik.orders.selling.details.models.states.justin.SellerCredited;

public abstract class ItemJustinSellerCreditedBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected OrderHandler mHandler;

    /**
     * Set through setItem. It supplies the credited value, date, text id, rating and action flags.
     */
    @Nullable
    @Bindable
    protected SellerCredited mItem;

    /**
     * localFieldCount tells the base class how many observable fields the subclass registers.
     */
    protected ItemJustinSellerCreditedBinding(Object _bindingComponent, @NonNull View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }

    @Nullable
    public SellerCredited getItem() {
        return mItem;
    }


    @Nullable
    public OrderHandler getHandler() {
        return mHandler;
    }
    /**
     * Passes the default binding component. With attachToRoot false, the parent only provides
     * layout parameters.
     */
    public static ItemJustinSellerCreditedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJustinSellerCreditedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemJustinSellerCreditedBinding) ViewDataBinding.<ItemJustinSellerCreditedBinding>inflateInternal(inflater, com.tellevik.orders.R.layout.item_justin_seller_credited, root, attachToRoot, component);
    }
    /**
     * Inflates the layout with no parent, so the view is returned unattached.
     */
    public static ItemJustinSellerCreditedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJustinSellerCreditedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemJustinSellerCreditedBinding) ViewDataBinding.<ItemJustinSellerCreditedBinding>inflateInternal(inflater, com.tellevik.orders.R.layout.item_justin_seller_credited, null, false, component);
    }
    /**
     * The view must have been inflated from item_justin_seller_credited, and the bound result is
     * cast to this type.
     */
    public static ItemJustinSellerCreditedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemJustinSellerCreditedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemJustinSellerCreditedBinding)bind(component, view, com.tellevik.orders.R.layout.item_justin_seller_credited);
    }
    /**
     * Implementations record the value and request a rebind.
     */
    public abstract void setHandler(@Nullable OrderHandler Handler);
    public abstract void setItem(@Nullable SellerCredited Item);
}
