/*
 * Declares the views and the item variable of the item_config_switch layout binding: a switch
 * button and its container, driven by a Switch config item. setItem is abstract so a concrete
 * subclass can flag the change and rebind, while getItem only returns the stored value. All static
 * factories resolve to layout item_config_switch; the overloads without a component use
 * DataBindingUtil's default component.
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
import com.lanrivel.izi.global.config.Switch;

public abstract class ItemConfigSwitchBinding extends ViewDataBinding {

    /**
     * Fully qualified because the imported config class Switch shadows the widget name in this
     * file.
     */
    public final android.widget.Switch switchButton;
    public final LinearLayout switchContainer;

    /**
     * Protected so a subclass setter can store into it; it is the config type, not the widget.
     */
    @Bindable
    protected Switch mItem;

    protected ItemConfigSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Switch switchButton, LinearLayout switchContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
        this.switchContainer = switchContainer;
    }
    /**
     * An implementation is expected to store the item and request a rebind.
     */
    public abstract void setItem(@Nullable Switch item);
    @Nullable
    public Switch getItem() {
        return mItem;
    }


    @NonNull
    public static ItemConfigSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConfigSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only uses it as a parent
        // for layout parameters.
        return ViewDataBinding.<ItemConfigSwitchBinding>inflateInternal(inflater, R.layout.item_config_switch, root, attachToRoot, component);
    }
    @NonNull
    public static ItemConfigSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConfigSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment; the caller adds the returned view itself.
        return ViewDataBinding.<ItemConfigSwitchBinding>inflateInternal(inflater, R.layout.item_config_switch, null, false, component);
    }
    @Nullable
    public static ItemConfigSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemConfigSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated item_config_switch view and casts the result, which is
        // annotated nullable.
        return (ItemConfigSwitchBinding)bind(component, view, R.layout.item_config_switch);
    }
}
