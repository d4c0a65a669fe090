/*
 * Types the item_none_seller_approved layout as a binding whose variables are a SellerApproved
 * item and an OrderHandler. The static inflate overloads and bind all target that layout. The
 * overloads without a component fall back to the default one from DataBindingUtil. The abstract
 * setters leave the dirty-flag handling to the concrete subclass, while the getters return
 * whatever was last stored, possibly null.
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
import com.tellevik.orders.selling.details.models.states.none.SellerApproved;

public abstract class ItemNoneSellerApprovedBinding extends ViewDataBinding {
  /**
   * Read by the subclass during executeBindings and passed on to the included buttons binding.
   */
  @Nullable
  @Bindable
  protected SellerApproved mItem;

  @Nullable
  @Bindable
  protected OrderHandler mHandler;

  /**
   * The subclass passes 1 here, for its single watched field, item.actionFlags.
   */
  protected ItemNoneSellerApprovedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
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
  public static ItemNoneSellerApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoneSellerApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; in that case the view is
    // returned without being added.
    return ViewDataBinding.<ItemNoneSellerApprovedBinding>inflateInternal(inflater, R.layout.item_none_seller_approved, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoneSellerApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoneSellerApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoneSellerApprovedBinding>inflateInternal(inflater, R.layout.item_none_seller_approved, null, false, component);
  }

  @NonNull
  public static ItemNoneSellerApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoneSellerApprovedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_none_seller_approved; the result of the shared
    // lookup is cast to this type.
    return (ItemNoneSellerApprovedBinding)bind(component, view, R.layout.item_none_seller_approved);
  }
}
