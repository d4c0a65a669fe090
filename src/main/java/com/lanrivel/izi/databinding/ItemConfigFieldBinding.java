/*
 * Declares the views and the item variable of the item_config_field layout binding: a
 * linear-layout container and an edit text, driven by a TextField config. The concrete subclass
 * implements setItem so that a new item also schedules a rebind. All static factories resolve to
 * layout item_config_field; the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.global.config.TextField;
import com.example.views.SafeEditText;

public abstract class ItemConfigFieldBinding extends ViewDataBinding {

    /**
     * In ItemConfigFieldBindingImpl this is slot 0, the root of the layout.
     */
    public final LinearLayout switchContainer;
    /**
     * Shows the item's default text and is read again when the button is clicked.
     */
    public final SafeEditText text;

    /**
     * Protected so the subclass setter can store into it; getItem returns the stored value without
     * rebinding.
     */
    @Bindable
    protected TextField mItem;

    protected ItemConfigFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout switchContainer, SafeEditText text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchContainer = switchContainer;
        this.text = text;
    }
    public abstract void setItem(@Nullable TextField item);
    @Nullable
    public TextField getItem() {
        return mItem;
    }


    @NonNull
    public static ItemConfigFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConfigFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only uses it as a parent
        // for layout parameters.
        return ViewDataBinding.<ItemConfigFieldBinding>inflateInternal(inflater, R.layout.item_config_field, root, attachToRoot, component);
    }
    @NonNull
    public static ItemConfigFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConfigFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment; the caller adds the returned view itself.
        return ViewDataBinding.<ItemConfigFieldBinding>inflateInternal(inflater, R.layout.item_config_field, null, false, component);
    }
    @Nullable
    public static ItemConfigFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemConfigFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated item_config_field view; the result is annotated nullable.
        return (ItemConfigFieldBinding)bind(component, view, R.layout.item_config_field);
    }
}
