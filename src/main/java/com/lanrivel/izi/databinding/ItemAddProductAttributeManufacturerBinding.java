/*
 * Declares the views and bindable variables of the manufacturer attribute row. The border, chevron
 * and guideline views are fixed at construction. The ManufacturerAttributeBlock item and the
 * SelectAttrHandler sit in protected fields that subclasses fill through the abstract setters.
 * Every static inflate and bind method ends in a ViewDataBinding helper with the
 * item_add_product_attribute_manufacturer layout, using DataBindingUtil's default component unless
 * one is passed.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddProductAttributeManufacturerBinding extends ViewDataBinding {
    @NonNull
    public final com.example.views.FormBorderWithErrorView borders;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final Guideline line;
    // variables
    @Bindable
    protected com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock mItem;
    @Bindable
    protected com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler mHandler;

    /**
     * _localFieldCount is how many observables the subclass can listen to; the three view
     * references are assigned once and never replaced.
     */
    protected ItemAddProductAttributeManufacturerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.views.FormBorderWithErrorView borders
        , ImageView chevron
        , Guideline line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borders = borders;
        this.chevron = chevron;
        this.line = line;
    }
    /**
     * Implementations store the item and schedule a rebind; getItem returns whatever was last
     * stored, null until a setter runs.
     */
    public abstract void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock Item);
    @Nullable
    public com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock getItem() {
        return mItem;
    }
    /**
     * Same contract as setItem: getHandler returns the last handler stored, or null.
     */
    public abstract void setHandler(@Nullable com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler Handler);
    @Nullable
    public com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler getHandler() {
        return mHandler;
    }
    @NonNull
    public static ItemAddProductAttributeManufacturerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductAttributeManufacturerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding tied to the inflated views.
        return ViewDataBinding.<ItemAddProductAttributeManufacturerBinding>inflateInternal(inflater, com.lanrivel.izi.R.layout.item_add_product_attribute_manufacturer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddProductAttributeManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductAttributeManufacturerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<ItemAddProductAttributeManufacturerBinding>inflateInternal(inflater, com.lanrivel.izi.R.layout.item_add_product_attribute_manufacturer, null, false, component);
    }
    @NonNull
    public static ItemAddProductAttributeManufacturerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductAttributeManufacturerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from this layout.
        return (ItemAddProductAttributeManufacturerBinding)bind(component, view, com.lanrivel.izi.R.layout.item_add_product_attribute_manufacturer);
    }
}
