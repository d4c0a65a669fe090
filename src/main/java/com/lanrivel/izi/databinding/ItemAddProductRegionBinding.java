/*
 * Declares the binding for a region-select row. It keeps the RegionSelectHandler and the
 * SelectRegionBlock in bindable fields whose setters a subclass provides. Its static inflate and
 * bind methods create or attach a binding for the item_add_product_region layout, and the
 * overloads without a component argument pass DataBindingUtil's default component to the versions
 * that take one.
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
import com.lanrivel.izi.pages.addproduct.models.blocks.SelectRegionBlock;
import com.lanrivel.izi.pages.addproduct.presentation.handlers.RegionSelectHandler;

public abstract class ItemAddProductRegionBinding extends ViewDataBinding {
    @Bindable
    protected RegionSelectHandler mHandler;

    @Bindable
    protected SelectRegionBlock mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass registers through
     * updateRegistration.
     */
    protected ItemAddProductRegionBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable RegionSelectHandler handler);

    public RegionSelectHandler getHandler() {
        return mHandler;
    }

    public abstract void setItem(@Nullable SelectRegionBlock item);

    public SelectRegionBlock getItem() {
        return mItem;
    }

    /**
     * Inflates the layout with root as the parent; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemAddProductRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddProductRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddProductRegionBinding>inflateInternal(inflater, R.layout.item_add_product_region, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddProductRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddProductRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot set to false leave the new view tree detached.
        return ViewDataBinding.<ItemAddProductRegionBinding>inflateInternal(inflater, R.layout.item_add_product_region, null, false, component);
    }

    public static ItemAddProductRegionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddProductRegionBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view tree that is already inflated from item_add_product_region and casts
        // the result to this type.
        return (ItemAddProductRegionBinding)bind(component, view, R.layout.item_add_product_region);
    }
}
