/*
 * Abstract binding for the multi-select checkbox filter row: it exposes the clear icon and the
 * title and value text views, keeps the bound handler and item, and leaves their setters to a
 * subclass. Static inflate and bind methods create or attach the item_filter_checkbox_container
 * layout. They use the default component from DataBindingUtil unless a component is given to a
 * deprecated overload.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public abstract class ItemFilterCheckboxContainerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clear;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    @Bindable
    protected com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler mHandler;
    @Bindable
    protected com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter mItem;
    /**
     * Views are passed in the order clear, title, value, and _localFieldCount gives how many
     * observables the subclass may register.
     */
    protected ItemFilterCheckboxContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clear
        , TextView title
        , TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.title = title;
        this.value = value;
    }
    public abstract void setHandler(@Nullable com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler Handler);
    @Nullable
    public com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler getHandler() {
        return mHandler;
    }
    public abstract void setItem(@Nullable com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter Item);
    @Nullable
    public com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter getItem() {
        return mItem;
    }
    @NonNull
    public static ItemFilterCheckboxContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterCheckboxContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemFilterCheckboxContainerBinding>inflateInternal(inflater, R.layout.item_filter_checkbox_container, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterCheckboxContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterCheckboxContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemFilterCheckboxContainerBinding>inflateInternal(inflater, R.layout.item_filter_checkbox_container, null, false, component);
    }
    public static ItemFilterCheckboxContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterCheckboxContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is told to expect item_filter_checkbox_container before the result is cast.
        return (ItemFilterCheckboxContainerBinding)bind(component, view, R.layout.item_filter_checkbox_container);
    }
}
