package com.lanrivel.banners_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.banners_api.R;

/**
 * The free Meest delivery banner over a seller's orders and products: close, the map of warehouses and the delivery settings go to the handler.
 */
public abstract class ItemMeestOrdersBannerBinding extends ViewDataBinding {
  @Bindable
  protected com.lanrivel.banners_api.handlers.OrderMeestBannerHandler mHandler;

  @Bindable
  protected com.lanrivel.banners_api.Banner.MeestFreeDelivery mItem;

  protected ItemMeestOrdersBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable com.lanrivel.banners_api.handlers.OrderMeestBannerHandler handler);

  @Nullable
  public com.lanrivel.banners_api.handlers.OrderMeestBannerHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable com.lanrivel.banners_api.Banner.MeestFreeDelivery item);

  @Nullable
  public com.lanrivel.banners_api.Banner.MeestFreeDelivery getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMeestOrdersBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeestOrdersBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeestOrdersBannerBinding>inflateInternal(inflater, R.layout.item_meest_orders_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeestOrdersBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeestOrdersBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeestOrdersBannerBinding>inflateInternal(inflater, R.layout.item_meest_orders_banner, null, false, component);
  }

  @NonNull
  public static ItemMeestOrdersBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeestOrdersBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeestOrdersBannerBinding)bind(component, view, R.layout.item_meest_orders_banner);
  }
}
