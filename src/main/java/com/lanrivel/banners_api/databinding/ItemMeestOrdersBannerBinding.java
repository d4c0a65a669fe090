/*
 * Base class holding the handler for the banner's three buttons; the subclass stores it in
 * setHandler and routes clicks to it.
 */
package com.lanrivel.banners_api.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.banners_api.handlers.OrderMeestBannerHandler;

/**
 * Binding of item_meest_orders_banner: its close, map and settings buttons go to the handler.
 */
public abstract class ItemMeestOrdersBannerBinding extends ViewDataBinding {
  @Bindable
  protected OrderMeestBannerHandler mHandler;

  protected ItemMeestOrdersBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable OrderMeestBannerHandler handler);

  /**
   * Null until a handler is set.
   */
  @Nullable
  public OrderMeestBannerHandler getHandler() {
    return mHandler;
  }
}
