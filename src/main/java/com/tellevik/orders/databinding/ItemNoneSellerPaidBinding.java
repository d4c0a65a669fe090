/*
 * Declares the typed binding for the item_none_seller_paid layout. It holds the SellerPaid item
 * and OrderHandler variables that the implementing subclass reads during binding. Its static
 * inflate and bind entry points all end in the data binding library's inflateInternal or bind with
 * this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNoneSellerPaidBinding extends ViewDataBinding {
  @Bindable
  protected com.tellevik.orders.selling.details.models.states.none.SellerPaid mItem;

  @Bindable
  protected OrderHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass can register change listeners
   * on.
   */
  protected ItemNoneSellerPaidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind. Views change on the
   * next binding pass, not inside this call.
   */
  public abstract void setItem(
      @Nullable com.tellevik.orders.selling.details.models.states.none.SellerPaid item);

  /**
   * Returns the last value passed to setItem, or null before the first call.
   */
  @Nullable
  public com.tellevik.orders.selling.details.models.states.none.SellerPaid getItem() {
    return mItem;
  }

  /**
   * The implementation marks only the handler bit, which forwards the handler to the included
   * buttons layout.
   */
  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated row.
   */
  @NonNull
  public static ItemNoneSellerPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_none_seller_paid, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemNoneSellerPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNoneSellerPaidBinding>inflateInternal(inflater, R.layout.item_none_seller_paid, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemNoneSellerPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_none_seller_paid, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemNoneSellerPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNoneSellerPaidBinding>inflateInternal(inflater, R.layout.item_none_seller_paid, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from item_none_seller_paid instead of inflating a new
   * one.
   */
  public static ItemNoneSellerPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static ItemNoneSellerPaidBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNoneSellerPaidBinding)bind(bindingComponent, view, R.layout.item_none_seller_paid);
  }
}
