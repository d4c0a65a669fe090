/*
 * Binding for the item_top_vip_summary layout. It exposes the layout's single TextView and holds a
 * TopVipSummary item and a SummaryHandler as bindable variables. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind(Object, View, int) with this same layout id, and
 * uses DataBindingUtil's default component when the caller gives none. A concrete subclass must
 * implement setItem and setHandler.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.feature_top_vip_impl.R;

public abstract class ItemTopVipSummaryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView subscriptionsText;
    // variables
    @Bindable
    protected com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipSummary mItem;
    @Bindable
    protected com.lanrivel.feature_top_vip_impl.select.presentation.handlers.SummaryHandler mHandler;

    /**
     * The subclass passes in the TextView it mapped from the layout; the local field count goes
     * straight to ViewDataBinding.
     */
    protected ItemTopVipSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView subscriptionsText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriptionsText = subscriptionsText;
    }
    public abstract void setItem(@Nullable com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipSummary Item);
    /**
     * Returns whatever was last stored in mItem, or null before any item is set.
     */
    @Nullable
    public com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipSummary getItem() {
        return mItem;
    }
    public abstract void setHandler(@Nullable com.lanrivel.feature_top_vip_impl.select.presentation.handlers.SummaryHandler Handler);
    /**
     * Returns the stored mHandler, or null before any handler is set.
     */
    @Nullable
    public com.lanrivel.feature_top_vip_impl.select.presentation.handlers.SummaryHandler getHandler() {
        return mHandler;
    }

    /**
     * The view attaches to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemTopVipSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemTopVipSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTopVipSummaryBinding>inflateInternal(inflater, R.layout.item_top_vip_summary, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTopVipSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemTopVipSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ItemTopVipSummaryBinding>inflateInternal(inflater, R.layout.item_top_vip_summary, null, false, component);
    }
    @NonNull
    public static ItemTopVipSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemTopVipSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because this bind overload returns the general ViewDataBinding type;
        // the layout id selects which binding the library builds for the view.
        return (ItemTopVipSummaryBinding)bind(component, view, R.layout.item_top_vip_summary);
    }
}
