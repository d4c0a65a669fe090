/*
 * Typed binding for the item_justin_seller_received layout: it holds two bindable variables, a
 * SellerReceived item and an OrderHandler, and gives static entry points that either inflate that
 * layout or attach to a view already inflated from it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hand the
 * layout id to ViewDataBinding. The setters are abstract so a subclass can record each change and
 * schedule a rebind, while the getters only return the stored fields.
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
import com.tellevik.orders.selling.details.models.states.justin.SellerReceived;

public abstract class ItemJustinSellerReceivedBinding extends ViewDataBinding {

    /**
     * Stays null until setHandler is called; the subclass reads it only when a rating change
     * arrives.
     */
    @Bindable
    protected OrderHandler mHandler;

    @Bindable
    protected SellerReceived mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, passed on
     * unchanged to ViewDataBinding.
     */
    protected ItemJustinSellerReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SellerReceived item);

    @Nullable
    public SellerReceived getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable OrderHandler handler);

    @Nullable
    public OrderHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemJustinSellerReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJustinSellerReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemJustinSellerReceivedBinding>inflateInternal(inflater, R.layout.item_justin_seller_received, root, attachToRoot, component);
    }

    @NonNull
    public static ItemJustinSellerReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJustinSellerReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ItemJustinSellerReceivedBinding>inflateInternal(inflater, R.layout.item_justin_seller_received, null, false, component);
    }

    @NonNull
    public static ItemJustinSellerReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJustinSellerReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_justin_seller_received, the
        // layout id passed to the base bind.
        return (ItemJustinSellerReceivedBinding)bind(component, view, R.layout.item_justin_seller_received);
    }
}
