/*
 * Declares the binding for the item_add_product_name_desc layout: two HintedEditText views and a
 * bindable NameAndDescBlock item that subclasses apply in setItem. The static inflate and bind
 * factories create or attach the binding, with the default DataBindingUtil component when none is
 * given.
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
import com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock;
import com.example.views.HintedEditText;

public abstract class ItemAddProductNameDescBinding extends ViewDataBinding {
    @NonNull
    public final HintedEditText desc;
    @NonNull
    public final HintedEditText productName;
    @Bindable
    protected NameAndDescBlock mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The two edit-text
     * references arrive already resolved from the layout.
     */
    protected ItemAddProductNameDescBinding(Object _bindingComponent, View _root, int _localFieldCount, HintedEditText desc, HintedEditText productName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.productName = productName;
    }
    public abstract void setItem(@Nullable NameAndDescBlock item);
    @Nullable
    public NameAndDescBlock getItem() {
        return mItem;
    }
    @NonNull
    public static ItemAddProductNameDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductNameDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot false,
        // root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_product_name_desc, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddProductNameDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductNameDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the root view to a hierarchy
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_product_name_desc, null, false, component);
    }
    public static ItemAddProductNameDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddProductNameDescBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_add_product_name_desc; the layout id is
        // passed so bind can check that.
        return (ItemAddProductNameDescBinding)bind(component, view, R.layout.item_add_product_name_desc);
    }
}
