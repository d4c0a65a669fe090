/*
 * Types the item_none_seller_canceled layout as a binding holding a SellerCanceled item and an
 * OrderHandler as bindable variables. Every inflate overload and bind point at that layout, and
 * the ones without a component use the default from DataBindingUtil. The setters are abstract, so
 * a concrete subclass supplies the rebinding behaviour. The getters return the last stored value
 * or null.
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
import com.tellevik.orders.selling.details.models.states.none.SellerCanceled;

public abstract class ItemNoneSellerCanceledBinding extends ViewDataBinding {
  /**
   * Null until setItem runs in the concrete subclass.
   */
  @Nullable
  @Bindable
  protected SellerCanceled mItem;

  @Nullable
  @Bindable
  protected OrderHandler mHandler;

  /**
   * _localFieldCount is passed straight through to the base class as the number of observable
   * slots.
   */
  protected ItemNoneSellerCanceledBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SellerCanceled item);

  @Nullable
  public SellerCanceled getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemNoneSellerCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoneSellerCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemNoneSellerCanceledBinding>inflateInternal(inflater, R.layout.item_none_seller_canceled, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoneSellerCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoneSellerCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back standalone.
    return ViewDataBinding.<ItemNoneSellerCanceledBinding>inflateInternal(inflater, R.layout.item_none_seller_canceled, null, false, component);
  }

  @NonNull
  public static ItemNoneSellerCanceledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoneSellerCanceledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view inflated from item_none_seller_canceled; the shared lookup result is cast to
    // this type.
    return (ItemNoneSellerCanceledBinding)bind(component, view, R.layout.item_none_seller_canceled);
  }
}
