/*
 * Binds the item_cod_buyer_sent layout to two variables, an OrderHandler and a CustomerSent item,
 * and offers static factories that build the binding either by inflating the layout or from an
 * existing view. The factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which pass the
 * layout id to ViewDataBinding. The setters are abstract, so a concrete subclass decides how a new
 * value is stored and when views refresh; the getters return the protected fields that subclass
 * writes.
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
import com.tellevik.orders.buying.details.models.states.cod.CustomerSent;
import com.tellevik.orders.global.handlers.OrderHandler;

@SuppressWarnings("unchecked")
public abstract class ItemCodBuyerSentBinding extends ViewDataBinding {
  @Bindable
  protected OrderHandler mHandler;

  @Bindable
  protected CustomerSent mItem;

  protected ItemCodBuyerSentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable OrderHandler Handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable CustomerSent Item);

  @Nullable
  public CustomerSent getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCodBuyerSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCodBuyerSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ItemCodBuyerSentBinding>inflateInternal(inflater, R.layout.item_cod_buyer_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCodBuyerSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCodBuyerSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCodBuyerSentBinding>inflateInternal(inflater, R.layout.item_cod_buyer_sent, null, false, component);
  }

  public static ItemCodBuyerSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCodBuyerSentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCodBuyerSentBinding)bind(component, view, R.layout.item_cod_buyer_sent);
  }
}
