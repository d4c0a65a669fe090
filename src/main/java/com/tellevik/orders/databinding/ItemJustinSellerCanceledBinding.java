/*
 * Declares the handler and SellerCanceled item that a row inflated from
 * item_justin_seller_canceled exposes, and the static factories that inflate that layout or attach
 * to a view already inflated from it. The concrete subclass implements the setters and the view
 * updates.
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
import com.tellevik.orders.selling.details.models.states.justin.SellerCanceled;

public abstract class ItemJustinSellerCanceledBinding extends ViewDataBinding {

    /**
     * Set through setHandler. The implementing class reads it each time the rating changes.
     */
    @Nullable
    @Bindable
    protected OrderHandler mHandler;

    /**
     * Set through setItem. Its text, rating and action flags feed the views.
     */
    @Nullable
    @Bindable
    protected SellerCanceled mItem;

    /**
     * localFieldCount is how many observable fields the subclass tracks.
     */
    protected ItemJustinSellerCanceledBinding(Object _bindingComponent, @NonNull View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }

    @Nullable
    public SellerCanceled getItem() {
        return mItem;
    }


    @Nullable
    public OrderHandler getHandler() {
        return mHandler;
    }
    /**
     * Uses the default binding component. When attachToRoot is false, the parent only supplies
     * layout parameters.
     */
    public static ItemJustinSellerCanceledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJustinSellerCanceledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemJustinSellerCanceledBinding) ViewDataBinding.<ItemJustinSellerCanceledBinding>inflateInternal(inflater, com.tellevik.orders.R.layout.item_justin_seller_canceled, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and leaves the view unattached.
     */
    public static ItemJustinSellerCanceledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJustinSellerCanceledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemJustinSellerCanceledBinding) ViewDataBinding.<ItemJustinSellerCanceledBinding>inflateInternal(inflater, com.tellevik.orders.R.layout.item_justin_seller_canceled, null, false, component);
    }
    /**
     * The view must come from item_justin_seller_canceled, and the result is cast to this type.
     */
    public static ItemJustinSellerCanceledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemJustinSellerCanceledBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemJustinSellerCanceledBinding)bind(component, view, com.tellevik.orders.R.layout.item_justin_seller_canceled);
    }
    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setHandler(@Nullable OrderHandler Handler);
    public abstract void setItem(@Nullable SellerCanceled Item);
}
