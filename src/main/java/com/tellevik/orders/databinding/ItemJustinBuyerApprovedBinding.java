/*
 * Declares the binding for the item_justin_buyer_approved layout, with an OrderHandler and a
 * CustomerApproved item as its two variables. Static inflate and bind methods create an instance
 * either from the layout resource or from a view already inflated from it. The shorter overloads
 * add the default binding component and forward to the longer ones. The abstract setters leave
 * storing the value and scheduling a refresh to the concrete subclass, and the getters return
 * whatever that subclass last stored.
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
import com.tellevik.orders.buying.details.models.states.justin.CustomerApproved;
import com.tellevik.orders.global.handlers.OrderHandler;

@SuppressWarnings("unchecked")
public abstract class ItemJustinBuyerApprovedBinding extends ViewDataBinding {
  @Bindable
  protected OrderHandler mHandler;

  @Bindable
  protected CustomerApproved mItem;

  protected ItemJustinBuyerApprovedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable OrderHandler Handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable CustomerApproved Item);

  @Nullable
  public CustomerApproved getItem() {
    return mItem;
  }

  @NonNull
  public static ItemJustinBuyerApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinBuyerApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJustinBuyerApprovedBinding>inflateInternal(inflater, R.layout.item_justin_buyer_approved, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJustinBuyerApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinBuyerApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemJustinBuyerApprovedBinding>inflateInternal(inflater, R.layout.item_justin_buyer_approved, null, false, component);
  }

  public static ItemJustinBuyerApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJustinBuyerApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the binding for a view that was already inflated from
    // item_justin_buyer_approved.
    return (ItemJustinBuyerApprovedBinding)bind(component, view, R.layout.item_justin_buyer_approved);
  }
}
