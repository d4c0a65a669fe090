/*
 * Declares the typed binding for the item_order_confirmation layout, with an OrderConfirmation
 * item and an OrderConfirmationHandler handler as its two bindable variables. The setters are
 * abstract, so a subclass must store each value and schedule a rebind. The getters return the
 * stored fields, which are null until they are set. The static factories inflate the layout or
 * attach to an inflated view. Each overload without a component fills in DataBindingUtil's default
 * component and calls the deprecated overload, which passes the layout id to ViewDataBinding.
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
import com.tellevik.orders.confirmation.handlers.OrderConfirmationHandler;
import com.tellevik.orders.confirmation.models.OrderConfirmation;

public abstract class ItemOrderConfirmationBinding extends ViewDataBinding {

  protected ItemOrderConfirmationBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    // Forwards the observable-field count chosen by the subclass to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(final OrderConfirmation item);

  public abstract void setHandler(final OrderConfirmationHandler handler);

  @Nullable
  public OrderConfirmation getItem() {
    // Returns null until setItem has stored a value.
    return mItem;
  }

  @Nullable
  public OrderConfirmationHandler getHandler() {
    // Returns null until setHandler has stored a value.
    return mHandler;
  }

  @Bindable
  protected OrderConfirmation mItem;

  @Bindable
  protected OrderConfirmationHandler mHandler;

  @NonNull
  public static ItemOrderConfirmationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderConfirmationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemOrderConfirmationBinding>inflateInternal(inflater, R.layout.item_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderConfirmationBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOrderConfirmationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemOrderConfirmationBinding>inflateInternal(inflater, R.layout.item_order_confirmation, null, false, component);
  }

  public static ItemOrderConfirmationBinding bind(@NonNull final View view) {
    // The overload casts the result to this type, so the view must have been inflated from
    // item_order_confirmation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOrderConfirmationBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemOrderConfirmationBinding)bind(component, view, R.layout.item_order_confirmation);
  }
}
