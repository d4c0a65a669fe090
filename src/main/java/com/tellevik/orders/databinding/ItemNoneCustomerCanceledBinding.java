/*
 * Base binding for the canceled-item layout. It holds the handler and item variables and exposes
 * static factories. The inflate overloads create the views from
 * R.layout.item_none_customer_canceled, and the bind overloads wrap a view that is already
 * inflated. setHandler and setItem are abstract, so a subclass decides how a new value marks views
 * for rebinding. The getters return whatever was last stored in the two protected fields.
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
import com.tellevik.orders.buying.details.models.states.none.CustomerCanceled;
import com.tellevik.orders.global.handlers.OrderHandler;

public abstract class ItemNoneCustomerCanceledBinding extends ViewDataBinding {
  @Bindable
  protected OrderHandler mHandler;

  @Bindable
  protected CustomerCanceled mItem;

  /**
   * _localFieldCount is the number of observable slots the concrete binding will watch.
   */
  protected ItemNoneCustomerCanceledBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public CustomerCanceled getItem() {
    return mItem;
  }

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable CustomerCanceled item);

  @NonNull
  public static ItemNoneCustomerCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, the parent only supplies
    // layout params and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoneCustomerCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoneCustomerCanceledBinding>inflateInternal(inflater, R.layout.item_none_customer_canceled, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoneCustomerCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoneCustomerCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoneCustomerCanceledBinding>inflateInternal(inflater, R.layout.item_none_customer_canceled, null, false, component);
  }

  public static ItemNoneCustomerCanceledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoneCustomerCanceledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding mapped for this view is of another type.
    return (ItemNoneCustomerCanceledBinding)bind(component, view, R.layout.item_none_customer_canceled);
  }
}
