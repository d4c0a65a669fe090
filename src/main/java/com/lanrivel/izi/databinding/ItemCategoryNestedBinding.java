/*
 * Declares the binding type for the item_category_nested layout. It carries a bindable Category
 * item and a CategoryHandler but exposes no view fields, so callers work only through the two
 * values. The inflate overloads build the view tree together with its binding. The bind overloads
 * wrap a view already inflated from the same layout. The abstract setters are where the
 * implementation records changes and schedules a rebind; the getters return the last value set.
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
import com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler;
import com.example.global.datarepository.models.category.Category;

public abstract class ItemCategoryNestedBinding extends ViewDataBinding {

    @Bindable
    protected Category mItem;

    @Bindable
    protected CategoryHandler mHandler;

    /**
     * Passes no views up; the implementation keeps all of this layout's views in its own private
     * fields.
     */
    protected ItemCategoryNestedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Category item);

    @Nullable
    public Category getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable CategoryHandler handler);

    @Nullable
    public CategoryHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemCategoryNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    @Deprecated
    public static ItemCategoryNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryNestedBinding>inflateInternal(inflater, R.layout.item_category_nested,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoryNestedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<ItemCategoryNestedBinding>inflateInternal(inflater, R.layout.item_category_nested, null, false, component);
    }

    public static ItemCategoryNestedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryNestedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCategoryNestedBinding) bind(component, view, R.layout.item_category_nested);
    }
}
