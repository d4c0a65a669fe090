/*
 * Base binding for the item_selling_options layout: it holds a nullable SellingOptionFilter as the
 * item variable and exposes the flex container view. The static inflate and bind helpers hand the
 * layout id to ViewDataBinding, which builds the concrete binding, and subclasses implement
 * setItem so that storing an item also schedules the view update.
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
import com.example.global.datarepository.models.filters.SellingOptionFilter;

public abstract class ItemSellingOptionsBinding extends ViewDataBinding {

    /**
     * Read back through getItem; only subclasses write it, via setItem.
     */
    @Nullable
    @Bindable
    protected SellingOptionFilter mItem;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flex;

    /**
     * Subclasses pass in the flex view they located in the inflated layout, along with their count
     * of observable fields.
     */
    protected ItemSellingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull com.google.android.flexbox.FlexboxLayout flex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flex = flex;
    }
    public abstract void setItem(@Nullable SellingOptionFilter Item);
    @Nullable
    public SellingOptionFilter getItem() {
        return mItem;
    }
    /**
     * Uses the default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemSellingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSellingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSellingOptionsBinding>inflateInternal(inflater, R.layout.item_selling_options, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSellingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    @Deprecated
    public static ItemSellingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSellingOptionsBinding>inflateInternal(inflater, R.layout.item_selling_options, null, false, component);
    }
    @NonNull
    public static ItemSellingOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated; it should come from item_selling_options, whose
     * layout id is passed here.
     */
    @NonNull
    @Deprecated
    public static ItemSellingOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSellingOptionsBinding)bind(component, view, R.layout.item_selling_options);
    }
}
