/*
 * Base binding for the item_simple_category layout with two nullable variables, a
 * CategorySelectHandler and a SimpleCategory item, and no views exposed by name. Subclasses
 * implement setHandler and setItem so that each stores its value, flags it and schedules a rebind,
 * while getHandler and getItem return whatever was stored last. The static inflate and bind
 * helpers pass the layout id to ViewDataBinding, which builds the concrete binding.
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
import com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler;
import com.example.global.datarepository.models.SimpleCategory;

public abstract class ItemSimpleCategoryBinding extends ViewDataBinding {

    /**
     * Written only through the abstract setHandler; getHandler returns it as stored.
     */
    @Nullable
    @Bindable
    protected CategorySelectHandler mHandler;
    @Nullable
    @Bindable
    protected SimpleCategory mItem;

    /**
     * No views are passed up because the layout exposes none by name.
     */
    protected ItemSimpleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandler(@Nullable CategorySelectHandler Handler);
    @Nullable
    public CategorySelectHandler getHandler() {
        return mHandler;
    }
    public abstract void setItem(@Nullable SimpleCategory Item);
    @Nullable
    public SimpleCategory getItem() {
        return mItem;
    }
    /**
     * Uses the default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemSimpleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSimpleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSimpleCategoryBinding>inflateInternal(inflater, R.layout.item_simple_category, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSimpleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attaching, so the caller must add the returned root view to a container.
     */
    @NonNull
    @Deprecated
    public static ItemSimpleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSimpleCategoryBinding>inflateInternal(inflater, R.layout.item_simple_category, null, false, component);
    }
    @NonNull
    public static ItemSimpleCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view that should come from item_simple_category, whose layout id is passed
     * for the lookup.
     */
    @NonNull
    @Deprecated
    public static ItemSimpleCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSimpleCategoryBinding)bind(component, view, R.layout.item_simple_category);
    }
}
