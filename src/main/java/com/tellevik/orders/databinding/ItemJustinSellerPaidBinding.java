/*
 * Gives typed access to the item_justin_seller_paid layout, holding the order handler and the
 * SellerPaid item that its expressions use. The static factories either inflate the layout or
 * attach to an inflated view. Every path hands the same layout id to the base class, which decides
 * the concrete binding. The setters are abstract, so storing the value and scheduling the rebind
 * happen in the subclass.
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
import com.tellevik.orders.selling.details.models.states.justin.SellerPaid;

public abstract class ItemJustinSellerPaidBinding extends ViewDataBinding {
  /**
   * Change it through setHandler so that the included buttons layout receives it on the next
   * rebind.
   */
  @Bindable
  protected OrderHandler mHandler;

  /**
   * Change it through setItem so that the date text, the spacer and the included buttons are
   * rebound.
   */
  @Bindable
  protected SellerPaid mItem;

  protected ItemJustinSellerPaidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable SellerPaid item);

  @Nullable
  public SellerPaid getItem() {
    return mItem;
  }

  @NonNull
  public static ItemJustinSellerPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJustinSellerPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters, and the caller must attach
    // the returned root.
    return ViewDataBinding.<ItemJustinSellerPaidBinding>inflateInternal(inflater, R.layout.item_justin_seller_paid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJustinSellerPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJustinSellerPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no container layout parameters apply.
    return ViewDataBinding.<ItemJustinSellerPaidBinding>inflateInternal(inflater, R.layout.item_justin_seller_paid, null, false, component);
  }

  public static ItemJustinSellerPaidBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJustinSellerPaidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from item_justin_seller_paid, whose id is passed to pick the
    // binding.
    return (ItemJustinSellerPaidBinding)bind(component, view, R.layout.item_justin_seller_paid);
  }
}
