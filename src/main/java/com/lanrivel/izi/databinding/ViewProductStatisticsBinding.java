/*
 * Abstract binding for the view_product_statistics layout: it exposes four views as fields, holds
 * the bindable item and handler that a concrete subclass applies, and offers static inflate and
 * bind factories. inflate builds the view tree from the layout and returns its binding, optionally
 * under a parent; bind wraps a tree that already exists. Each factory without a component argument
 * passes DataBindingUtil's default component to the overload that takes one.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler;
import com.lanrivel.productapi.models.ProductStatistics;

public abstract class ViewProductStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView details;

  @NonNull
  public final TextView moreStats;

  @NonNull
  public final LinearLayout rejectReason;

  @NonNull
  public final TextView writeToSupport;

  @Bindable
  protected ProductStatistics mItem;

  @Bindable
  protected StatisticsHandler mHandler;

  /**
   * Hands the component, root and observable-slot count to ViewDataBinding, then stores the views
   * the subclass has already found in the inflated tree.
   */
  protected ViewProductStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView details, TextView moreStats, LinearLayout rejectReason, TextView writeToSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.moreStats = moreStats;
    this.rejectReason = rejectReason;
    this.writeToSupport = writeToSupport;
  }

  /**
   * Implementations store the value and request a rebind; the matching getter returns whatever was
   * last set, null included.
   */
  public abstract void setItem(@Nullable ProductStatistics Item);

  @Nullable
  public ProductStatistics getItem() {
    return mItem;
  }

  public abstract void setHandler(
      @Nullable com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler Handler);

  @Nullable
  public StatisticsHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ViewProductStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding inflateInternal builds; root supplies layout params and
    // becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ViewProductStatisticsBinding>inflateInternal(inflater, R.layout.view_product_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProductStatisticsBinding>inflateInternal(inflater, R.layout.view_product_statistics, null, false, component);
  }

  public static ViewProductStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from view_product_statistics, whose layout id
    // is passed along.
    return (ViewProductStatisticsBinding)bind(component, view, R.layout.view_product_statistics);
  }
}
