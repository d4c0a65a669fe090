/*
 * Defines the binding type for item_justin_buyer_canceled, holding an OrderHandler and a
 * CustomerCanceled item that the layout can read. Instances come from the static factories, which
 * either inflate the layout resource or attach to a view already built from it. The default
 * DataBindingUtil component is filled in when the caller gives none. Variables are set through the
 * abstract setters, which a subclass implements, and the getters only read back the protected
 * fields.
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
import com.tellevik.orders.buying.details.models.states.justin.CustomerCanceled;
import com.tellevik.orders.global.handlers.OrderHandler;

@SuppressWarnings("unchecked")
public abstract class ItemJustinBuyerCanceledBinding extends ViewDataBinding {
  @Bindable
  protected OrderHandler mHandler;

  @Bindable
  protected CustomerCanceled mItem;

  protected ItemJustinBuyerCanceledBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable OrderHandler Handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable CustomerCanceled Item);

  @Nullable
  public CustomerCanceled getItem() {
    return mItem;
  }

  @NonNull
  public static ItemJustinBuyerCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinBuyerCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated view take root's layout parameters, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<ItemJustinBuyerCanceledBinding>inflateInternal(inflater, R.layout.item_justin_buyer_canceled, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJustinBuyerCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinBuyerCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJustinBuyerCanceledBinding>inflateInternal(inflater, R.layout.item_justin_buyer_canceled, null, false, component);
  }

  public static ItemJustinBuyerCanceledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJustinBuyerCanceledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding created for this layout id.
    return (ItemJustinBuyerCanceledBinding)bind(component, view, R.layout.item_justin_buyer_canceled);
  }
}
