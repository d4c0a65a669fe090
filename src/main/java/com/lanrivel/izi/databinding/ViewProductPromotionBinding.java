/*
 * Abstract binding for view_product_promotion that holds eight views for the top and vip promotion
 * rows and two bindable variables, a ProductStatistics item and a StatisticsHandler. The getters
 * return the protected mItem and mHandler fields, which subclass implementations of the abstract
 * setters write. The static inflate and bind overloads all resolve through this layout id, and
 * those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler;
import com.lanrivel.productapi.models.ProductStatistics;
import com.example.views.StatelessCheckbox;

public abstract class ViewProductPromotionBinding extends ViewDataBinding {
  @NonNull
  public final TextView autorenewTopStatus;

  @NonNull
  public final TextView autorenewTopTitle;

  @NonNull
  public final TextView autorenewVipStatus;

  @NonNull
  public final TextView autorenewVipTitle;

  @NonNull
  public final TextView topBuy;

  @NonNull
  public final StatelessCheckbox topCheckout;

  @NonNull
  public final TextView vipBuy;

  @NonNull
  public final StatelessCheckbox vipCheckbox;

  /**
   * Protected so the subclass setter can store the item; it stays null until setItem is called,
   * which getItem then reflects.
   */
  @Bindable
  protected ProductStatistics mItem;

  /**
   * Like mItem, null until setHandler stores a handler.
   */
  @Bindable
  protected StatisticsHandler mHandler;

  protected ViewProductPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autorenewTopStatus, TextView autorenewTopTitle, TextView autorenewVipStatus,
      TextView autorenewVipTitle, TextView topBuy, StatelessCheckbox topCheckout, TextView vipBuy,
      StatelessCheckbox vipCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autorenewTopStatus = autorenewTopStatus;
    this.autorenewTopTitle = autorenewTopTitle;
    this.autorenewVipStatus = autorenewVipStatus;
    this.autorenewVipTitle = autorenewVipTitle;
    this.topBuy = topBuy;
    this.topCheckout = topCheckout;
    this.vipBuy = vipBuy;
    this.vipCheckbox = vipCheckbox;
  }

  /**
   * How the item reaches the views is left to the subclass; this class only reads mItem back.
   */
  public abstract void setItem(@Nullable ProductStatistics item);

  @Nullable
  public ProductStatistics getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable StatisticsHandler handler);

  @Nullable
  public StatisticsHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ViewProductPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the returned type; inflateInternal inflates
    // view_product_promotion and binds it.
    return ViewDataBinding.<ViewProductPromotionBinding>inflateInternal(inflater, R.layout.view_product_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view is detached and has no parent layout params.
    return ViewDataBinding.<ViewProductPromotionBinding>inflateInternal(inflater, R.layout.view_product_promotion, null, false, component);
  }

  public static ViewProductPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of view_product_promotion.
    return (ViewProductPromotionBinding)bind(component, view, R.layout.view_product_promotion);
  }
}
