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
 * The banner that offers to put a product on top of the catalog; a tap on it goes to the handler.
 */
public abstract class ItemProductTopBinding extends ViewDataBinding {
  @Bindable
  protected com.lanrivel.banners_api.handlers.TopProductHandler mHandler;

  @Bindable
  protected com.lanrivel.banners_api.Banner.TopProduct mItem;

  protected ItemProductTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable com.lanrivel.banners_api.handlers.TopProductHandler handler);

  @Nullable
  public com.lanrivel.banners_api.handlers.TopProductHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable com.lanrivel.banners_api.Banner.TopProduct item);

  @Nullable
  public com.lanrivel.banners_api.Banner.TopProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductTopBinding>inflateInternal(inflater, R.layout.item_product_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductTopBinding>inflateInternal(inflater, R.layout.item_product_top, null, false, component);
  }

  @NonNull
  public static ItemProductTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductTopBinding)bind(component, view, R.layout.item_product_top);
  }
}
