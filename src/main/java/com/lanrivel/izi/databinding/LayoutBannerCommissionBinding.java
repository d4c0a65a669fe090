/*
 * Declares the binding type for the layout_banner_commission layout, exposing five of its views as
 * public final fields, plus a CommissionBanner item and a CommissionBannerHandler as bindable
 * variables. The constructor takes these views as arguments and stores them, so callers can reach
 * body, close, details, title and write directly from the binding. The static inflate overloads
 * build the layout, and the bind overloads wrap a view that already exists. Overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts,
 * which forward the layout id to ViewDataBinding.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.handler.CommissionBannerHandler;
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.models.CommissionBanner;

public abstract class LayoutBannerCommissionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the argument of the same name.
   */
  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView write;

  @Bindable
  protected CommissionBannerHandler mHandler;

  @Bindable
  protected CommissionBanner mItem;

  protected LayoutBannerCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, ImageView close, TextView details, TextView title, TextView write) {
    // _localFieldCount tells the base class how many observable slots to reserve for this layout's
    // expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.close = close;
    this.details = details;
    this.title = title;
    this.write = write;
  }

  public CommissionBanner getItem() {
    return mItem;
  }

  public CommissionBannerHandler getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable CommissionBannerHandler handler);

  public abstract void setItem(@Nullable CommissionBanner item);

  @NonNull
  public static LayoutBannerCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, the view takes its layout params from root
    // without being added to it.
    return ViewDataBinding.<LayoutBannerCommissionBinding>inflateInternal(inflater, R.layout.layout_banner_commission, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view must be added by the caller.
    return ViewDataBinding.<LayoutBannerCommissionBinding>inflateInternal(inflater, R.layout.layout_banner_commission, null, false, component);
  }

  public static LayoutBannerCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding create the right binding class for an existing view of
    // this layout.
    return (LayoutBannerCommissionBinding)bind(component, view, R.layout.layout_banner_commission);
  }
}
