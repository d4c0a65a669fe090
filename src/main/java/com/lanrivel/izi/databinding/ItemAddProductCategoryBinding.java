/*
 * Holds the views and bindable variables for the add-product category row. Seven views are
 * assigned once in the constructor, among them the border, a loading view, a recommendation
 * container and a RecyclerView. The SelectCategoryBlock item and the CategorySelectHandler live in
 * protected fields that subclasses set through the abstract setters. The static inflate and bind
 * methods resolve to the item_add_product_category layout through ViewDataBinding helpers, with
 * DataBindingUtil's default component when none is given.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.views.FormBorderWithErrorView;

public abstract class ItemAddProductCategoryBinding extends ViewDataBinding {
    @NonNull
    public final View background;
    @NonNull
    public final FormBorderWithErrorView border;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final View line;
    @NonNull
    public final View loading;
    @NonNull
    public final LinearLayout recommendationContainer;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler mHandler;
    @Bindable
    protected com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock mItem;

    /**
     * _localFieldCount tells the base class how many observables a subclass may register. The view
     * references are supplied by the subclass after the layout's views have been mapped.
     */
    protected ItemAddProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View background
        , FormBorderWithErrorView border
        , ImageView chevron
        , View line
        , View loading
        , LinearLayout recommendationContainer
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.border = border;
        this.chevron = chevron;
        this.line = line;
        this.loading = loading;
        this.recommendationContainer = recommendationContainer;
        this.recyclerView = recyclerView;
    }
    /**
     * Subclasses decide how a new handler is stored and rebound; getHandler returns whatever was
     * last stored, null until a setter runs.
     */
    public abstract void setHandler(@Nullable com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler Handler);
    @Nullable
    public com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler getHandler() {
        return mHandler;
    }
    /**
     * As with the handler, getItem reflects only the last value passed to setItem.
     */
    public abstract void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock Item);
    @Nullable
    public com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock getItem() {
        return mItem;
    }
    @NonNull
    public static ItemAddProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_add_product_category under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemAddProductCategoryBinding>inflateInternal(inflater, com.lanrivel.izi.R.layout.item_add_product_category, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the returned binding's root is detached and must
        // be added to a container by the caller.
        return ViewDataBinding.<ItemAddProductCategoryBinding>inflateInternal(inflater, com.lanrivel.izi.R.layout.item_add_product_category, null, false, component);
    }
    @NonNull
    public static ItemAddProductCategoryBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type assumes the view was inflated from item_add_product_category.
        return (ItemAddProductCategoryBinding)bind(component, view, com.lanrivel.izi.R.layout.item_add_product_category);
    }
}
