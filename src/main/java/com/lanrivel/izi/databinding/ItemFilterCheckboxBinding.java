/*
 * Abstract binding for the checkbox filter row: it holds the productSold checkbox and the bound
 * item, and a subclass supplies setItem. Static factories either inflate the item_filter_checkbox
 * layout or bind an existing view. The overloads without a component argument pass the default
 * component from DataBindingUtil, while the deprecated overloads take the component explicitly.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.example.global.datarepository.models.filters.CheckBoxButtonFilterItem;

public abstract class ItemFilterCheckboxBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox productSold;
    @Bindable
    protected CheckBoxButtonFilterItem mItem;
    /**
     * _localFieldCount is the number of observable slots the subclass watches.
     */
    protected ItemFilterCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox productSold
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productSold = productSold;
    }
    public abstract void setItem(@Nullable com.example.global.datarepository.models.filters.CheckBoxButtonFilterItem Item);
    @Nullable
    public com.example.global.datarepository.models.filters.CheckBoxButtonFilterItem getItem() {
        return mItem;
    }
    @NonNull
    public static ItemFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterCheckboxBinding>inflateInternal(inflater, R.layout.item_filter_checkbox, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterCheckboxBinding>inflateInternal(inflater, R.layout.item_filter_checkbox, null, false, component);
    }
    public static ItemFilterCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is given item_filter_checkbox as the layout id to match against before the result
        // is cast.
        return (ItemFilterCheckboxBinding)bind(component, view, R.layout.item_filter_checkbox);
    }
}
