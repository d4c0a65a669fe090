/*
 * Declares the binding type for the item_seller_bonuses layout. It holds a nullable OrderHandler
 * and a SellerBonuses item that a concrete subclass binds to views, and it offers static factories
 * that inflate that layout or bind an already inflated view of it.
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

public abstract class ItemSellerBonusesBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters, which also mark the binding dirty; read back through the
     * getters below.
     */
    @Nullable
    @Bindable
    protected com.tellevik.orders.global.handlers.OrderHandler mHandler;

    @Nullable
    @Bindable
    protected com.tellevik.orders.selling.details.models.SellerBonuses mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch.
     */
    protected ItemSellerBonusesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler);
    public abstract void setItem(@Nullable com.tellevik.orders.selling.details.models.SellerBonuses Item);

    @Nullable
    public com.tellevik.orders.selling.details.models.SellerBonuses getItem() {
        return mItem;
    }

    @Nullable
    public com.tellevik.orders.global.handlers.OrderHandler getHandler() {
        return mHandler;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static ItemSellerBonusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSellerBonusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSellerBonusesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_seller_bonuses, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row is left unattached.
     */
    @NonNull
    public static ItemSellerBonusesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSellerBonusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSellerBonusesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_seller_bonuses, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_seller_bonuses layout; the default binding
     * component is used.
     */
    public static ItemSellerBonusesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSellerBonusesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSellerBonusesBinding)bind(component, view, R.layout.item_seller_bonuses);
    }
}
