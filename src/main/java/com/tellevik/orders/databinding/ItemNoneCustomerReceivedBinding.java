/*
 * Types the item_none_customer_received layout as a binding with two bindable variables, a
 * CustomerReceived item and an OrderHandler. The static inflate and bind entry points all resolve
 * to that layout, and the non-deprecated ones fill in the default binding component. The setters
 * are abstract, so the concrete subclass decides how a new value marks views for rebinding. The
 * getters only return the last value stored, which is null until a setter runs.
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
import com.tellevik.orders.buying.details.models.states.none.CustomerReceived;
import com.tellevik.orders.global.handlers.OrderHandler;

public abstract class ItemNoneCustomerReceivedBinding extends ViewDataBinding {
  /**
   * Written by setItem in the subclass and read there during rebinds and when a rating callback
   * fires.
   */
  @Nullable
  @Bindable
  protected CustomerReceived mItem;

  @Nullable
  @Bindable
  protected OrderHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots this binding can watch; the subclass passes
   * 1.
   */
  protected ItemNoneCustomerReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CustomerReceived item);

  @Nullable
  public CustomerReceived getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemNoneCustomerReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoneCustomerReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root view is returned unattached; root is still used to build
    // its layout params.
    return ViewDataBinding.<ItemNoneCustomerReceivedBinding>inflateInternal(inflater, R.layout.item_none_customer_received, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoneCustomerReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoneCustomerReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoneCustomerReceivedBinding>inflateInternal(inflater, R.layout.item_none_customer_received, null, false, component);
  }

  @NonNull
  public static ItemNoneCustomerReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoneCustomerReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared lookup returns a general binding for a view inflated from this layout; the cast
    // narrows it to this type.
    return (ItemNoneCustomerReceivedBinding)bind(component, view, R.layout.item_none_customer_received);
  }
}
