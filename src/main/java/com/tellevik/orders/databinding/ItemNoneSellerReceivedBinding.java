/*
 * Declares the typed binding for the item_none_seller_received layout. It stores the
 * SellerReceived item and the OrderHandler that the implementing subclass binds into the views.
 * Every static inflate or bind overload ends in the data binding library with this layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNoneSellerReceivedBinding extends ViewDataBinding {
  @Bindable
  protected com.tellevik.orders.selling.details.models.states.none.SellerReceived mItem;

  @Bindable
  protected OrderHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on.
   */
  protected ItemNoneSellerReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation records the item as dirty and requests a rebind. The rating and the review
   * visibility change on the next binding pass.
   */
  public abstract void setItem(
      @Nullable com.tellevik.orders.selling.details.models.states.none.SellerReceived item);

  /**
   * Returns whatever setItem last stored, or null before the first call.
   */
  @Nullable
  public com.tellevik.orders.selling.details.models.states.none.SellerReceived getItem() {
    return mItem;
  }

  /**
   * The implementation changes no view. Its callbacks read the handler when they fire.
   */
  public abstract void setHandler(@Nullable OrderHandler handler);

  /**
   * Returns the last handler passed to setHandler, or null before the first call.
   */
  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemNoneSellerReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_none_seller_received, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemNoneSellerReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNoneSellerReceivedBinding>inflateInternal(inflater, R.layout.item_none_seller_received, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching. The caller adds the returned root view.
   */
  @NonNull
  public static ItemNoneSellerReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_none_seller_received, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemNoneSellerReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNoneSellerReceivedBinding>inflateInternal(inflater, R.layout.item_none_seller_received, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_none_seller_received instead of creating a new one.
   */
  public static ItemNoneSellerReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static ItemNoneSellerReceivedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNoneSellerReceivedBinding)bind(bindingComponent, view, R.layout.item_none_seller_received);
  }
}
