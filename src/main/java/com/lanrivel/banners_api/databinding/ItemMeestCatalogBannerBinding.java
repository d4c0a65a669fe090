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
 * The free Meest delivery banner in the catalog; a tap on it goes to the handler.
 */
public abstract class ItemMeestCatalogBannerBinding extends ViewDataBinding {
  @Bindable
  protected com.lanrivel.banners_api.handlers.MeestBannerHandler mHandler;

  @Bindable
  protected com.lanrivel.banners_api.Banner.MeestFreeDelivery mItem;

  protected ItemMeestCatalogBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable com.lanrivel.banners_api.handlers.MeestBannerHandler handler);

  @Nullable
  public com.lanrivel.banners_api.handlers.MeestBannerHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable com.lanrivel.banners_api.Banner.MeestFreeDelivery item);

  @Nullable
  public com.lanrivel.banners_api.Banner.MeestFreeDelivery getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMeestCatalogBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeestCatalogBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeestCatalogBannerBinding>inflateInternal(inflater, R.layout.item_meest_catalog_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeestCatalogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeestCatalogBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeestCatalogBannerBinding>inflateInternal(inflater, R.layout.item_meest_catalog_banner, null, false, component);
  }

  @NonNull
  public static ItemMeestCatalogBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeestCatalogBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeestCatalogBannerBinding)bind(component, view, R.layout.item_meest_catalog_banner);
  }
}
