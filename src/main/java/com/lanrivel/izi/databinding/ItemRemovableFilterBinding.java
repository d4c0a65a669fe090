/*
 * Declares the handler, the item and the public label view for the removable-filter row, plus
 * static factories that inflate or bind item_removable_filter. The concrete subclass supplies the
 * setters and passes the label view into the constructor. Callers can reach the label directly
 * through the text field. Overloads without a component use DataBindingUtil's default component.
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

public abstract class ItemRemovableFilterBinding extends ViewDataBinding {
    /**
     * The subclass reads this at click time, so replacing it changes where later clicks go without
     * a rebind.
     */
    @Bindable
      protected com.lanrivel.izi.pages.catalog.models.RemovableFilterHandler mHandler;
    @Bindable
      protected com.example.global.datarepository.models.filters.RemovableFilter mItem;
    /**
     * The label view, taken from the bound view array by the subclass and exposed for direct
     * access.
     */
    public final android.widget.TextView text;
    /**
     * _localFieldCount is the number of observables the subclass watches; its implementation
     * passes 1.
     */
    protected ItemRemovableFilterBinding(Object _bindingComponent, View _root, int _localFieldCount  , android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount    );
this.text = text;
    }
    public abstract void setHandler(@Nullable com.lanrivel.izi.pages.catalog.models.RemovableFilterHandler Handler);
    @Nullable
    public com.lanrivel.izi.pages.catalog.models.RemovableFilterHandler getHandler() {
      return mHandler;
    }
    public abstract void setItem(@Nullable com.example.global.datarepository.models.filters.RemovableFilter Item);
    @Nullable
    public com.example.global.datarepository.models.filters.RemovableFilter getItem() {
      return mItem;
    }
    @NonNull
    public static ItemRemovableFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRemovableFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and attachToRoot decides whether the inflated view
        // is also added to root.
        return ViewDataBinding.<ItemRemovableFilterBinding>inflateInternal(inflater, R.layout.item_removable_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRemovableFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRemovableFilterBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ItemRemovableFilterBinding>inflateInternal(inflater, R.layout.item_removable_filter, null, false, component);
    }
    public static ItemRemovableFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRemovableFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_removable_filter layout for this cast to
        // succeed.
        return (ItemRemovableFilterBinding)bind(component, view, R.layout.item_removable_filter);
    }
}
