/*
 * Declares the handler and CustomerPaid item variables for the item_justin_buyer_paid layout, plus
 * static factories. The factories inflate that layout or bind to a view already inflated from it.
 * The setters are abstract and implemented by the Impl class with dirty bits; the getters return
 * the stored fields unchanged.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;

public abstract class ItemJustinBuyerPaidBinding extends ViewDataBinding {
  // variables
  @androidx.databinding.Bindable
  protected com.tellevik.orders.global.handlers.OrderHandler mHandler;
  @androidx.databinding.Bindable
  protected com.tellevik.orders.buying.details.models.states.justin.CustomerPaid mItem;

  protected ItemJustinBuyerPaidBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    // The Impl passes 1 here, for its single observed field.
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler);
  @Nullable
  public com.tellevik.orders.global.handlers.OrderHandler getHandler() {
    return mHandler;
  }
  public abstract void setItem(@Nullable com.tellevik.orders.buying.details.models.states.justin.CustomerPaid Item);
  @Nullable
  public com.tellevik.orders.buying.details.models.states.justin.CustomerPaid getItem() {
    return mItem;
  }
  @NonNull
  public static ItemJustinBuyerPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemJustinBuyerPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads item_justin_buyer_paid into root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemJustinBuyerPaidBinding>inflateInternal(inflater, R.layout.item_justin_buyer_paid, root, attachToRoot, component);
  }
  @NonNull
  public static ItemJustinBuyerPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemJustinBuyerPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemJustinBuyerPaidBinding>inflateInternal(inflater, R.layout.item_justin_buyer_paid, null, false, component);
  }
  @NonNull
  public static ItemJustinBuyerPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemJustinBuyerPaidBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view built from item_justin_buyer_paid, since the base bind selects the
    // binding class by that layout id.
    return (ItemJustinBuyerPaidBinding)bind(component, view, R.layout.item_justin_buyer_paid);
  }
}
