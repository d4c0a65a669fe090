/*
 * Declares the binding for the item_order_product layout: four views captured once in the
 * constructor, plus an OrderProduct item and a ProductHandler as bindable variables. Every inflate
 * and bind overload funnels into inflateInternal or bind with R.layout.item_order_product, fills
 * in the default component when none is given, and casts the result to this type. Setting the item
 * and the handler is left to a concrete subclass, while the getters only return the stored fields.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;

public abstract class ItemOrderProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final com.example.views.CircleImageView userImage;
    @NonNull
    public final TextView userName;
    @Bindable
    protected com.tellevik.orders.confirmation.models.OrderProduct mItem;
    @Bindable
    protected com.tellevik.orders.global.handlers.ProductHandler mHandler;
    /**
     * _localFieldCount is the number of observable fields the subclass may register, and it is
     * passed straight to ViewDataBinding.
     */
    protected ItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView productName, TextView productPrice, com.example.views.CircleImageView userImage,
        TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productName = productName;
        this.productPrice = productPrice;
        this.userImage = userImage;
        this.userName = userName;
    }
    public abstract void setItem(@Nullable com.tellevik.orders.confirmation.models.OrderProduct Item);
    @Nullable
    public com.tellevik.orders.confirmation.models.OrderProduct getItem() {
        return mItem;
    }
    public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.ProductHandler Handler);
    @Nullable
    public com.tellevik.orders.global.handlers.ProductHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root. Otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOrderProductBinding)inflateInternal(inflater, R.layout.item_order_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent and no
        // attaching, so the caller must add the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemOrderProductBinding)inflateInternal(inflater, R.layout.item_order_product, null, false, component);
    }
    public static ItemOrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for an already inflated view. The
        // result is then cast to this abstract type.
        return (ItemOrderProductBinding)bind(component, view, R.layout.item_order_product);
    }
}
