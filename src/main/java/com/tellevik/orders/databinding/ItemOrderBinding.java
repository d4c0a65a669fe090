/*
 * Declares the typed binding for the item_order layout, with an OrderUI item and an OrderHandler
 * handler as bindable variables. A subclass implements the abstract setters, and the getters
 * return the last stored values. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which pass R.layout.item_order
 * to the ViewDataBinding base class.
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
import com.tellevik.orders.models.OrderUI;

public abstract class ItemOrderBinding extends ViewDataBinding {

  protected ItemOrderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    // The count passed here sizes the base class's table of watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(final OrderUI item);

  public abstract void setHandler(final OrderHandler handler);

  @Nullable
  public OrderUI getItem() {
    // Returns null until setItem has stored a value.
    return mItem;
  }

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  @Bindable
  protected OrderUI mItem;

  @Bindable
  protected OrderHandler mHandler;

  @NonNull
  public static ItemOrderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component
  ) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is still detached and the caller places
    // it in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull final View view) {
    // The overload casts the result to this type, so the view must come from item_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOrderBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
