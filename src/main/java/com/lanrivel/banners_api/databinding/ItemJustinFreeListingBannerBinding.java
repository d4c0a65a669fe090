/*
 * Abstract binding for the listing banner layout, holding a profile handler and the banner item.
 * All inflate and bind factories resolve to R.layout.item_justin_free_listing_banner, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.lanrivel.banners_api.handlers.JustinFreeDeliveryProfileHandler;

public abstract class ItemJustinFreeListingBannerBinding extends ViewDataBinding {
  /**
   * Read by the concrete class when either clickable view is tapped; a null value means clicks are
   * ignored.
   */
  @Bindable
  protected JustinFreeDeliveryProfileHandler mHandler;

  /**
   * Stored for the layout; getItem returns the same reference.
   */
  @Bindable
  protected Banner.JustinFreeDelivery mItem;

  protected ItemJustinFreeListingBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete class, which marks the binding dirty and requests a rebind.
   */
  public abstract void setHandler(@Nullable JustinFreeDeliveryProfileHandler handler);

  public abstract void setItem(@Nullable Banner.JustinFreeDelivery item);

  @Nullable
  public Banner.JustinFreeDelivery getItem() {
    return mItem;
  }

  @Nullable
  public JustinFreeDeliveryProfileHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemJustinFreeListingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form of the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinFreeListingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater with this layout's id.
    return ViewDataBinding.<ItemJustinFreeListingBannerBinding>inflateInternal(inflater, R.layout.item_justin_free_listing_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJustinFreeListingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinFreeListingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemJustinFreeListingBannerBinding>inflateInternal(inflater, R.layout.item_justin_free_listing_banner, null, false, component);
  }

  @NonNull
  public static ItemJustinFreeListingBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinFreeListingBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds this layout's binding only when the root tag
    // matches the layout.
    return (ItemJustinFreeListingBannerBinding)bind(component, view, R.layout.item_justin_free_listing_banner);
  }
}
