/*
 * Base binding for the item_show_all_vip layout, carrying two nullable variables, a
 * ShowAllVipHandler and a ShowAllVip item, and no views exposed by name. Subclasses implement the
 * setters so that storing either variable also flags it and schedules a rebind. The static inflate
 * and bind helpers pass the layout id to ViewDataBinding, which creates the concrete binding.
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
import com.lanrivel.izi.pages.homefeed.models.ShowAllVip;
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ShowAllVipHandler;

public abstract class ItemShowAllVipBinding extends ViewDataBinding {

    /**
     * Set only through the abstract setHandler; getHandler returns it as stored.
     */
    @Nullable
    @Bindable
    protected ShowAllVipHandler mHandler;
    @Nullable
    @Bindable
    protected ShowAllVip mItem;

    /**
     * No views are passed up because the layout exposes none by name.
     */
    protected ItemShowAllVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandler(@Nullable ShowAllVipHandler Handler);
    @Nullable
    public ShowAllVipHandler getHandler() {
        return mHandler;
    }
    public abstract void setItem(@Nullable ShowAllVip Item);
    @Nullable
    public ShowAllVip getItem() {
        return mItem;
    }
    @NonNull
    public static ItemShowAllVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component overload is deprecated; the three-argument form calls it with the default
     * component.
     */
    @NonNull
    @Deprecated
    public static ItemShowAllVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShowAllVipBinding>inflateInternal(inflater, R.layout.item_show_all_vip, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShowAllVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attaching, so the caller must add the returned root view to a container.
     */
    @NonNull
    @Deprecated
    public static ItemShowAllVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShowAllVipBinding>inflateInternal(inflater, R.layout.item_show_all_vip, null, false, component);
    }
    @NonNull
    public static ItemShowAllVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view that should come from item_show_all_vip, whose layout id is passed
     * for the lookup.
     */
    @NonNull
    @Deprecated
    public static ItemShowAllVipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShowAllVipBinding)bind(component, view, R.layout.item_show_all_vip);
    }
}
