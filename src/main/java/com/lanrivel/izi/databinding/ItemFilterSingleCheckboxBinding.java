/*
 * Abstract binding for the single-checkbox filter layout. It holds the bindable
 * SingleCheckBoxFilter item and the CheckBox view, and its static inflate and bind factories all
 * go through ViewDataBinding with R.layout.item_filter_single_checkbox. A subclass supplies
 * setItem, which marks the binding dirty and writes the item's values to the checkbox.
 */
package com.lanrivel.izi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.R;

/**
 * This class holds all View Resources that are referred to in the layout file.
 * They are already in an Object[] indexed appropriately.
 */
public abstract class ItemFilterSingleCheckboxBinding extends androidx.databinding.ViewDataBinding {
// Bindable fields
    @Nullable
    @androidx.databinding.Bindable
    protected com.example.global.datarepository.models.filters.SingleCheckBoxFilter mItem;
// views
    @NonNull
    public final android.widget.CheckBox checkbox;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the checkbox
     * is passed in already found in the inflated views.
     */
    protected ItemFilterSingleCheckboxBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
// getters and setters
    @Nullable
    public com.example.global.datarepository.models.filters.SingleCheckBoxFilter getItem() {
        // Returns whatever setItem last stored, which may be null.
        return mItem;
    }
    /**
     * Implementations store the item and schedule a rebind, so the checkbox reflects it on the
     * next pass.
     */
    public abstract void setItem(@Nullable com.example.global.datarepository.models.filters.SingleCheckBoxFilter Item);
// methods for inflating
    @NonNull
    public static ItemFilterSingleCheckboxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterSingleCheckboxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false the inflated view is not added to root, which then only supplies
        // the layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_single_checkbox, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterSingleCheckboxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterSingleCheckboxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent, so the XML root's layout params are not resolved against any
        // container.
        return androidx.databinding.ViewDataBinding.<ItemFilterSingleCheckboxBinding>inflateInternal(inflater, R.layout.item_filter_single_checkbox, null, false, component);
    }
    @NonNull
    public static ItemFilterSingleCheckboxBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterSingleCheckboxBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must be the root of item_filter_single_checkbox; the result is cast to this
        // type.
        return (ItemFilterSingleCheckboxBinding)bind(component, view, R.layout.item_filter_single_checkbox);
    }
}
