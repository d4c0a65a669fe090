/*
 * Base class holding the banner's two text views and its handler; the subclass passes the views in
 * and writes the handler in setHandler.
 */
package com.lanrivel.banners_api.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.banners_api.handlers.JustinNewPricesBannerHandler;

/**
 * Binding of item_justin_new_prices_banner: a tap on the banner goes to the handler; the texts are
 * set by JustinNewPricesBannerCU.
 */
public abstract class ItemJustinNewPricesBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView justinBannerSubtitle;

  @NonNull
  public final TextView justinBannerTitle;

  @Bindable
  protected JustinNewPricesBannerHandler mHandler;

  /**
   * The views arrive already found by the subclass's mapBindings call.
   */
  protected ItemJustinNewPricesBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView justinBannerSubtitle, TextView justinBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.justinBannerSubtitle = justinBannerSubtitle;
    this.justinBannerTitle = justinBannerTitle;
  }

  public abstract void setHandler(@Nullable JustinNewPricesBannerHandler handler);

  /**
   * Returns the last handler set, or null before the first.
   */
  @Nullable
  public JustinNewPricesBannerHandler getHandler() {
    return mHandler;
  }
}
