/*
 * Defines what the promo gift banner item can be bound to: a nullable click handler and a nullable
 * banner model. Both are read through getters and replaced only through abstract setters that the
 * concrete binding implements. The static inflate and bind methods tie this type to
 * R.layout.item_promo_gift_banner. The overloads that take no component pass the library's default
 * component, and this module's tag-checking mapper decides which concrete class comes back.
 */
package com.lanrivel.feature_promo_gift_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.feature_promo_gift_api.PromoGiftBannerHandler;
import com.lanrivel.feature_promo_gift_api.models.PromoGiftBanner;
import com.lanrivel.feature_promo_gift_impl.R;

public abstract class ItemPromoGiftBannerBinding extends ViewDataBinding {
  /**
   * Set only by setHandler; the concrete binding reads it again each time the row is clicked.
   */
  @Bindable
  protected PromoGiftBannerHandler mHandler;

  @Bindable
  protected PromoGiftBanner mItem;

  protected ItemPromoGiftBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable PromoGiftBannerHandler Handler);

  public abstract void setItem(@Nullable PromoGiftBanner Item);

  @Nullable
  public PromoGiftBanner getItem() {
    return mItem;
  }

  @Nullable
  public PromoGiftBannerHandler getHandler() {
    return mHandler;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  public static ItemPromoGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoGiftBannerBinding>inflateInternal(inflater, R.layout.item_promo_gift_banner, root, attachToRoot, component);
  }

  public static ItemPromoGiftBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent container here, so the inflated root is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemPromoGiftBannerBinding>inflateInternal(inflater, R.layout.item_promo_gift_banner, null, false, component);
  }

  public static ItemPromoGiftBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoGiftBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned comes from the mapper's tag check, which throws when the view has no
    // tag or has another layout's tag.
    return (ItemPromoGiftBannerBinding)bind(component, view, R.layout.item_promo_gift_banner);
  }
}
