/*
 * Abstract data-binding holder for the item_np_seller_approved layout, keeping a SellerApproved
 * item and an OrderHandler as bindable fields for a concrete subclass to read during binding. The
 * inflate overloads create a fresh view hierarchy from that layout, and the bind overloads build
 * the binding for a view that was already inflated. The short forms supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that accept an
 * explicit component, so the same layout id is used throughout. setItem and setHandler are
 * abstract, so rebinding policy lives in the subclass.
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
import com.tellevik.orders.selling.details.models.states.np.SellerApproved;

public abstract class ItemNpSellerApprovedBinding extends ViewDataBinding {
  @Bindable
  protected SellerApproved mItem;

  @Bindable
  protected OrderHandler mHandler;

  /**
   * _localFieldCount gives the number of observable fields whose changes the subclass listens for.
   */
  protected ItemNpSellerApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SellerApproved item);

  @Nullable
  public SellerApproved getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemNpSellerApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNpSellerApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNpSellerApprovedBinding>inflateInternal(inflater, R.layout.item_np_seller_approved, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNpSellerApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNpSellerApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent.
    return ViewDataBinding.<ItemNpSellerApprovedBinding>inflateInternal(inflater, R.layout.item_np_seller_approved, null, false, component);
  }

  public static ItemNpSellerApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNpSellerApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding class is created, so the cast to this type holds.
    return (ItemNpSellerApprovedBinding)bind(component, view, R.layout.item_np_seller_approved);
  }
}
