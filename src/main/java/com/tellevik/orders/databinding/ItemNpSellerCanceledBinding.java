/*
 * Abstract data-binding holder for the item_np_seller_canceled layout; unlike the other rows, its
 * handler field is a WriteToSupportHandler rather than an OrderHandler, alongside a SellerCanceled
 * item. Both fields are protected and bindable, and getItem and getHandler return them as stored.
 * Static inflate overloads produce the views from that layout and the bind overloads attach the
 * binding to an existing view. Forms without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms, so one layout id serves every path. Setters are abstract
 * and left to the concrete subclass.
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
import com.tellevik.orders.selling.details.handlers.WriteToSupportHandler;
import com.tellevik.orders.selling.details.models.states.np.SellerCanceled;

public abstract class ItemNpSellerCanceledBinding extends ViewDataBinding {
  @Bindable
  protected SellerCanceled mItem;

  @Bindable
  protected WriteToSupportHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected ItemNpSellerCanceledBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SellerCanceled item);

  @Nullable
  public SellerCanceled getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable WriteToSupportHandler handler);

  @Nullable
  public WriteToSupportHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemNpSellerCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNpSellerCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNpSellerCanceledBinding>inflateInternal(inflater, R.layout.item_np_seller_canceled, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNpSellerCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNpSellerCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the view is returned unattached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<ItemNpSellerCanceledBinding>inflateInternal(inflater, R.layout.item_np_seller_canceled, null, false, component);
  }

  public static ItemNpSellerCanceledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNpSellerCanceledBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the base bind returns, so the cast matches this
    // type.
    return (ItemNpSellerCanceledBinding)bind(component, view, R.layout.item_np_seller_canceled);
  }
}
