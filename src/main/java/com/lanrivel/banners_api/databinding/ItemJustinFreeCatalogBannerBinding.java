/*
 * Abstract binding for the catalog banner layout, holding the handler and banner item variables
 * that the concrete class sets and reads. Every inflate and bind factory ends in
 * R.layout.item_justin_free_catalog_banner; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.lanrivel.banners_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.banners_api.Banner;
import com.lanrivel.banners_api.R;
import com.lanrivel.banners_api.handlers.JustinFreeDeliveryHandler;

public abstract class ItemJustinFreeCatalogBannerBinding extends ViewDataBinding {
  /**
   * Protected so the concrete class can read it at click time; getHandler returns this same
   * reference.
   */
  @Bindable
  protected JustinFreeDeliveryHandler mHandler;

  @Bindable
  protected Banner.JustinFreeDelivery mItem;

  protected ItemJustinFreeCatalogBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete class, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setHandler(@Nullable JustinFreeDeliveryHandler handler);

  public abstract void setItem(@Nullable Banner.JustinFreeDelivery item);

  @Nullable
  public Banner.JustinFreeDelivery getItem() {
    return mItem;
  }

  @Nullable
  public JustinFreeDeliveryHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemJustinFreeCatalogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinFreeCatalogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater together with this layout's id.
    return ViewDataBinding.<ItemJustinFreeCatalogBannerBinding>inflateInternal(inflater, R.layout.item_justin_free_catalog_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJustinFreeCatalogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinFreeCatalogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ItemJustinFreeCatalogBannerBinding>inflateInternal(inflater, R.layout.item_justin_free_catalog_banner, null, false, component);
  }

  @NonNull
  public static ItemJustinFreeCatalogBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinFreeCatalogBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the mapper returning this layout's
    // binding for this layout id.
    return (ItemJustinFreeCatalogBannerBinding)bind(component, view, R.layout.item_justin_free_catalog_banner);
  }
}
