/*
 * Declares a typed binding for the item_order_unsupported layout that keeps an UnsupportedOrderUI
 * item and an OrderHandler as bindable state. The getters return these fields directly, but the
 * setters are abstract, so a concrete subclass must store the value and schedule a rebind. The
 * static inflate and bind methods create or attach an instance for that layout; the overloads
 * without a component pass the default binding component.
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

import com.tellevik.orders.global.handlers.OrderHandler;
import com.tellevik.orders.models.UnsupportedOrderUI;

public abstract class ItemOrderUnsupportedBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it binds views and when it handles clicks, so a getter can return
   * null until setItem runs.
   */
  @Bindable
  protected UnsupportedOrderUI mItem;

  @Bindable
  protected OrderHandler mHandler;

  protected ItemOrderUnsupportedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable UnsupportedOrderUI item);

  @Nullable
  public UnsupportedOrderUI getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemOrderUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that both inflate paths share one layout lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is asked for item_order_unsupported, the layout this
    // class binds.
    return (ItemOrderUnsupportedBinding)ViewDataBinding.<ItemOrderUnsupportedBinding>inflateInternal(inflater, com.tellevik.orders.R.layout.item_order_unsupported, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add the returned root
    // view to a parent itself.
    return (ItemOrderUnsupportedBinding)ViewDataBinding.<ItemOrderUnsupportedBinding>inflateInternal(inflater, com.tellevik.orders.R.layout.item_order_unsupported, null, false, component);
  }

  @NonNull
  public static ItemOrderUnsupportedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUnsupportedBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view that already exists instead of inflating one, and binds it against the same
    // item_order_unsupported layout.
    return (ItemOrderUnsupportedBinding)bind(component, view, com.tellevik.orders.R.layout.item_order_unsupported);
  }
}
