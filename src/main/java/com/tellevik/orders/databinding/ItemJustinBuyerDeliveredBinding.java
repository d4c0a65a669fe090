/*
 * Declares the handler and CustomerDelivered item variables for the item_justin_buyer_delivered
 * layout, plus static entry points. Those entry points either inflate that layout or attach to a
 * view already inflated from it. The setters are abstract: the Impl class turns them into dirty
 * bits and rebinds, while the getters here just return the stored fields.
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

public abstract class ItemJustinBuyerDeliveredBinding extends ViewDataBinding {
  // variables
  @androidx.databinding.Bindable
  protected com.tellevik.orders.global.handlers.OrderHandler mHandler;
  @androidx.databinding.Bindable
  protected com.tellevik.orders.buying.details.models.states.justin.CustomerDelivered mItem;

  protected ItemJustinBuyerDeliveredBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler);
  @Nullable
  public com.tellevik.orders.global.handlers.OrderHandler getHandler() {
    return mHandler;
  }
  public abstract void setItem(@Nullable com.tellevik.orders.buying.details.models.states.justin.CustomerDelivered Item);
  @Nullable
  public com.tellevik.orders.buying.details.models.states.justin.CustomerDelivered getItem() {
    return mItem;
  }
  @NonNull
  public static ItemJustinBuyerDeliveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemJustinBuyerDeliveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_justin_buyer_delivered under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemJustinBuyerDeliveredBinding>inflateInternal(inflater, R.layout.item_justin_buyer_delivered, root, attachToRoot, component);
  }
  @NonNull
  public static ItemJustinBuyerDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemJustinBuyerDeliveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<ItemJustinBuyerDeliveredBinding>inflateInternal(inflater, R.layout.item_justin_buyer_delivered, null, false, component);
  }
  @NonNull
  public static ItemJustinBuyerDeliveredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemJustinBuyerDeliveredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_justin_buyer_delivered, since the base
    // bind picks the binding class by that layout id.
    return (ItemJustinBuyerDeliveredBinding)bind(component, view, R.layout.item_justin_buyer_delivered);
  }
}
