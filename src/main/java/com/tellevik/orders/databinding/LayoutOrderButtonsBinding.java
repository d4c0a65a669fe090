/*
 * Binds the layout_order_buttons layout to a BaseOrderUI item and an OrderHandler through the
 * protected mItem and mHandler fields. No views are exposed as fields, so callers can reach the
 * layout only through the root view and the bound variables. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.layout_order_buttons. The default
 * binding component is used when none is given. The setters are abstract, so a subclass handles
 * change tracking and rebinding.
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
import com.tellevik.orders.global.handlers.OrderHandler;
import com.tellevik.orders.models.BaseOrderUI;

public abstract class LayoutOrderButtonsBinding extends ViewDataBinding {
  @Bindable
  protected OrderHandler mHandler;

  @Bindable
  protected BaseOrderUI mItem;

  /**
   * No view arguments are taken, because this binding keeps no named view references; the subclass
   * supplies how many observable fields it watches.
   */
  protected LayoutOrderButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public BaseOrderUI getItem() {
    return mItem;
  }

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable BaseOrderUI item);

  @NonNull
  public static LayoutOrderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutOrderButtonsBinding>inflateInternal(inflater, R.layout.layout_order_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, without parent layout parameters.
    return ViewDataBinding.<LayoutOrderButtonsBinding>inflateInternal(inflater, R.layout.layout_order_buttons, null, false, component);
  }

  @NonNull
  public static LayoutOrderButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.layout_order_buttons, so
    // that the library returns this binding type.
    return (LayoutOrderButtonsBinding)bind(component, view, R.layout.layout_order_buttons);
  }
}
