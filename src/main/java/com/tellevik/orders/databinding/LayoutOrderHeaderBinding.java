/*
 * Binds the layout_order_header layout to an OrderUI held in mItem, and exposes no views as
 * fields. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_order_header, and falls back to the default binding component. setItem is
 * abstract, so a subclass records the change and schedules the rebind.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;
import com.tellevik.orders.models.OrderUI;

public abstract class LayoutOrderHeaderBinding extends ViewDataBinding {
  @Bindable
  protected OrderUI mItem;

  /**
   * The count passed here sets how many observable slots the subclass can register; the header
   * subclass passes 1.
   */
  protected LayoutOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OrderUI item);

  @Nullable
  public OrderUI getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutOrderHeaderBinding>inflateInternal(inflater, R.layout.layout_order_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutOrderHeaderBinding>inflateInternal(inflater, R.layout.layout_order_header, null, false, component);
  }

  @NonNull
  public static LayoutOrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.layout_order_header.
    return (LayoutOrderHeaderBinding)bind(component, view, R.layout.layout_order_header);
  }
}
