/*
 * Abstract data-binding holder for the item_np_customer_paid layout, keeping a CustomerPaid item
 * and an OrderHandler as bindable fields that a concrete subclass reads when it binds views. The
 * static inflate overloads build the view tree and binding from that layout, while the bind
 * overloads wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take one, so every route
 * ends with the same layout id. The setters are abstract, so the subclass decides how a new value
 * marks views for rebinding.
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
import com.tellevik.orders.buying.details.models.states.np.CustomerPaid;
import com.tellevik.orders.global.handlers.OrderHandler;

public abstract class ItemNpCustomerPaidBinding extends ViewDataBinding {
  @Bindable
  protected CustomerPaid mItem;

  @Bindable
  protected OrderHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for.
   */
  protected ItemNpCustomerPaidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CustomerPaid item);

  @Nullable
  public CustomerPaid getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemNpCustomerPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNpCustomerPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNpCustomerPaidBinding>inflateInternal(inflater, R.layout.item_np_customer_paid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNpCustomerPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNpCustomerPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, and no parent
    // supplies its layout params.
    return ViewDataBinding.<ItemNpCustomerPaidBinding>inflateInternal(inflater, R.layout.item_np_customer_paid, null, false, component);
  }

  public static ItemNpCustomerPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNpCustomerPaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base bind builds for the view, which is what
    // lets the result be cast to this type.
    return (ItemNpCustomerPaidBinding)bind(component, view, R.layout.item_np_customer_paid);
  }
}
