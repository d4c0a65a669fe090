/*
 * Abstract binding for the product banner layout, which carries only the banner item and no
 * handler. Its inflate and bind factories all resolve to R.layout.item_justin_free_product_banner;
 * the ones without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads.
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

public abstract class ItemJustinFreeProductBannerBinding extends ViewDataBinding {
  /**
   * The only bindable variable of this layout; getItem returns this reference unchanged.
   */
  @Bindable
  protected Banner.JustinFreeDelivery mItem;

  protected ItemJustinFreeProductBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Banner.JustinFreeDelivery item);

  @Nullable
  public Banner.JustinFreeDelivery getItem() {
    return mItem;
  }

  @NonNull
  public static ItemJustinFreeProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root as well as being returned in the
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinFreeProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJustinFreeProductBannerBinding>inflateInternal(inflater, R.layout.item_justin_free_product_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJustinFreeProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinFreeProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so parent layout parameters are not resolved until the caller
    // adds the root view.
    return ViewDataBinding.<ItemJustinFreeProductBannerBinding>inflateInternal(inflater, R.layout.item_justin_free_product_banner, null, false, component);
  }

  @NonNull
  public static ItemJustinFreeProductBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinFreeProductBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the mapper throws if its root tag
    // does not match.
    return (ItemJustinFreeProductBannerBinding)bind(component, view, R.layout.item_justin_free_product_banner);
  }
}
