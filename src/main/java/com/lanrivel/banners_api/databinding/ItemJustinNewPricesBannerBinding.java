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
 * The banner about Justin's new delivery prices; a tap on it goes to the handler.
 */
public abstract class ItemJustinNewPricesBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView justinBannerSubtitle;

  @NonNull
  public final android.widget.TextView justinBannerTitle;

  @Bindable
  protected com.lanrivel.banners_api.handlers.JustinNewPricesBannerHandler mHandler;

  @Bindable
  protected com.lanrivel.banners_api.Banner.JustinNewPrices mItem;

  protected ItemJustinNewPricesBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView justinBannerSubtitle, android.widget.TextView justinBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.justinBannerSubtitle = justinBannerSubtitle;
    this.justinBannerTitle = justinBannerTitle;
  }

  public abstract void setHandler(@Nullable com.lanrivel.banners_api.handlers.JustinNewPricesBannerHandler handler);

  @Nullable
  public com.lanrivel.banners_api.handlers.JustinNewPricesBannerHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable com.lanrivel.banners_api.Banner.JustinNewPrices item);

  @Nullable
  public com.lanrivel.banners_api.Banner.JustinNewPrices getItem() {
    return mItem;
  }

  @NonNull
  public static ItemJustinNewPricesBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinNewPricesBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJustinNewPricesBannerBinding>inflateInternal(inflater, R.layout.item_justin_new_prices_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJustinNewPricesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinNewPricesBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemJustinNewPricesBannerBinding>inflateInternal(inflater, R.layout.item_justin_new_prices_banner, null, false, component);
  }

  @NonNull
  public static ItemJustinNewPricesBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinNewPricesBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJustinNewPricesBannerBinding)bind(component, view, R.layout.item_justin_new_prices_banner);
  }
}
