/*
 * Abstract data-binding holder for the item_np_customer_sent layout, with a CustomerSent item and
 * an OrderHandler kept as protected bindable fields that getItem and getHandler return. The
 * inflate overloads create the views from that layout, either attached to a given parent or left
 * detached, and the bind overloads wrap an existing view. The variants without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, so both paths use
 * R.layout.item_np_customer_sent. The concrete subclass supplies setItem and setHandler.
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
import com.tellevik.orders.buying.details.models.states.np.CustomerSent;
import com.tellevik.orders.global.handlers.OrderHandler;

public abstract class ItemNpCustomerSentBinding extends ViewDataBinding {
  @Bindable
  protected CustomerSent mItem;

  @Bindable
  protected OrderHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemNpCustomerSentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CustomerSent item);

  @Nullable
  public CustomerSent getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemNpCustomerSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNpCustomerSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNpCustomerSentBinding>inflateInternal(inflater, R.layout.item_np_customer_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNpCustomerSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNpCustomerSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemNpCustomerSentBinding>inflateInternal(inflater, R.layout.item_np_customer_sent, null, false, component);
  }

  public static ItemNpCustomerSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNpCustomerSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, which makes this cast match.
    return (ItemNpCustomerSentBinding)bind(component, view, R.layout.item_np_customer_sent);
  }
}
