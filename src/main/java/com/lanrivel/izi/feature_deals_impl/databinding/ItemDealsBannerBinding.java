/*
 * Defines the binding contract for the item_deals_banner layout. It exposes no view fields and
 * holds two bindable variables, a DealsBannerHandler and a DealsBanner item. The setters are
 * abstract and left to a concrete subclass, while the getters return the protected fields. The
 * static inflate and bind overloads route to the library's inflateInternal or bind for the
 * item_deals_banner layout, and the overloads without a component supply DataBindingUtil's default
 * one.
 */
package com.lanrivel.izi.feature_deals_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_deals_impl.R;
import com.lanrivel.izi.feature_deals_impl.presentation.handers.DealsBannerHandler;
import com.lanrivel.izi.feature_deals_impl.presentation.models.DealsBanner;

/**
 * Data binding class for the item_deals_banner layout.
 */
@SuppressWarnings("all")
public abstract class ItemDealsBannerBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setHandler can assign it; getHandler returns it unchanged,
   * including null.
   */
  @Bindable
  protected DealsBannerHandler mHandler;

  @Bindable
  protected DealsBanner mItem;

  /**
   * No view references are passed up, because this layout exposes no views by field.
   */
  protected ItemDealsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable DealsBannerHandler handler);

  @Nullable
  public DealsBannerHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable DealsBanner item);

  @Nullable
  public DealsBanner getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDealsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDealsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, so root may be null in every other call.
    return ViewDataBinding.<ItemDealsBannerBinding>inflateInternal(inflater, R.layout.item_deals_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDealsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDealsBannerBinding>inflateInternal(inflater, R.layout.item_deals_banner, null, false, component);
  }

  @NonNull
  public static ItemDealsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, and the cast narrows it to this type
    // for the item_deals_banner layout.
    return (ItemDealsBannerBinding)bind(component, view, R.layout.item_deals_banner);
  }
}
