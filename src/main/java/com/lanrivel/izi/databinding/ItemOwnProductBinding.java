/*
 * Declares the binding for the item_own_product layout. It holds fourteen view references: text
 * views for name, prices, counts and action, image views for badges, icons and the menu, and a
 * product image container. It also keeps a bindable handler and an OwnProduct item, which a
 * subclass binds through the abstract setters. Static factories inflate the layout or bind an
 * existing view in the same way as the other item bindings.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.handlers.OwnProductHandler;
import com.example.global.product.OwnProduct;

public abstract class ItemOwnProductBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView action;
    @NonNull
    public final android.widget.ImageView eye;
    @NonNull
    public final android.widget.TextView favCount;
    @NonNull
    public final android.widget.ImageView heart;
    @NonNull
    public final com.example.views.ProductItemImageView imageContainer;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView oldPrice;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.ImageView topSubscription;
    @NonNull
    public final android.widget.TextView viewsCount;
    @NonNull
    public final android.widget.ImageView viewsIcon;
    @NonNull
    public final android.widget.ImageView vipSubscription;
    @NonNull
    public final android.widget.TextView watchCount;
    /**
     * Views arrive in alphabetical order and are stored in that order. Passing two views of the
     * same type in swapped positions still compiles but wires each field to the wrong view.
     */
    protected ItemOwnProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView action, android.widget.ImageView eye, android.widget.TextView favCount
        , android.widget.ImageView heart, com.example.views.ProductItemImageView imageContainer, android.widget.ImageView more
        , android.widget.TextView name, android.widget.TextView oldPrice, android.widget.TextView price
        , android.widget.ImageView topSubscription, android.widget.TextView viewsCount, android.widget.ImageView viewsIcon
        , android.widget.ImageView vipSubscription, android.widget.TextView watchCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.eye = eye;
        this.favCount = favCount;
        this.heart = heart;
        this.imageContainer = imageContainer;
        this.more = more;
        this.name = name;
        this.oldPrice = oldPrice;
        this.price = price;
        this.topSubscription = topSubscription;
        this.viewsCount = viewsCount;
        this.viewsIcon = viewsIcon;
        this.vipSubscription = vipSubscription;
        this.watchCount = watchCount;
    }
    /**
     * The subclass implements the setters. The protected fields below hold what was bound, for its
     * binding pass to read.
     */
    public abstract void setHandler(@Nullable OwnProductHandler Handler);
    @Nullable
    @Bindable
    protected OwnProductHandler mHandler;
    public abstract void setItem(@Nullable OwnProduct Item);
    @Nullable
    @Bindable
    protected OwnProduct mItem;
    /**
     * The getters only return the protected fields; they neither start nor wait for a binding
     * pass.
     */
    @Nullable
    public OwnProductHandler getHandler() {
        return mHandler;
    }
    @Nullable
    public OwnProduct getItem() {
        return mItem;
    }
    @NonNull
    public static ItemOwnProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the overload that takes a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOwnProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root; false uses root only for layout params.
        return ViewDataBinding.<ItemOwnProductBinding>inflateInternal(inflater, R.layout.item_own_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOwnProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOwnProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a parentless row without the layout params of its XML root.
        return ViewDataBinding.<ItemOwnProductBinding>inflateInternal(inflater, R.layout.item_own_product, null, false, component);
    }
    public static ItemOwnProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOwnProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_own_product.
        return (ItemOwnProductBinding)bind(component, view, R.layout.item_own_product);
    }
}
