/*
 * Declares the views and variables of the item_category_root layout binding: the text view, a
 * CategoryHandler and a Category. The setters are abstract so that the concrete subclass can also
 * mark its state dirty and schedule a rebind, while the getters here only return the last value
 * stored. All static factories resolve to layout item_category_root; the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler;
import com.example.global.datarepository.models.category.Category;

public abstract class ItemCategoryRootBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;

    @Bindable
    protected CategoryHandler mHandler;
    @Bindable
    protected Category mItem;

    protected ItemCategoryRootBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    /**
     * Implemented in the subclass, which also flags the change and requests a rebind.
     */
    public abstract void setHandler(@Nullable CategoryHandler handler);
    @Nullable
    public Category getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Category item);
    @Nullable
    public CategoryHandler getHandler() {
        return mHandler;
    }


    @NonNull
    public static ItemCategoryRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only uses it as a
        // parent for layout parameters.
        return ViewDataBinding.<ItemCategoryRootBinding>inflateInternal(inflater, R.layout.item_category_root, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCategoryRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemCategoryRootBinding>inflateInternal(inflater, R.layout.item_category_root, null, false, component);
    }
    @Nullable
    public static ItemCategoryRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemCategoryRootBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of binding an existing view that was inflated from item_category_root;
        // the result is annotated nullable.
        return (ItemCategoryRootBinding)bind(component, view, R.layout.item_category_root);
    }
}
