/*
 * Declares the typed binding for the item_justin_buyer_sent row layout. It carries a CustomerSent
 * item and an OrderHandler as bindable fields. Its inflate and bind factories all end at that
 * layout id. The abstract setters leave refresh marking to a subclass, while the getters return
 * the raw fields, null until assigned.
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
import com.tellevik.orders.buying.details.models.states.justin.CustomerSent;
import com.tellevik.orders.global.handlers.OrderHandler;

public abstract class ItemJustinBuyerSentBinding extends ViewDataBinding {

  @Bindable
  protected CustomerSent mItem;

  @Bindable
  protected OrderHandler mHandler;

  /**
   * The local field count sets how many observables the subclass may register, and is handed
   * directly to ViewDataBinding.
   */
  protected ItemJustinBuyerSentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CustomerSent item);

  @Nullable
  public CustomerSent getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemJustinBuyerSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinBuyerSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root; if false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemJustinBuyerSentBinding>inflateInternal(inflater, R.layout.item_justin_buyer_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJustinBuyerSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut without a parent, resolved through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinBuyerSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ItemJustinBuyerSentBinding>inflateInternal(inflater, R.layout.item_justin_buyer_sent, null, false, component);
  }

  @NonNull
  public static ItemJustinBuyerSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinBuyerSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type is built for the view, and the cast narrows it to
    // this class.
    return (ItemJustinBuyerSentBinding)bind(component, view, R.layout.item_justin_buyer_sent);
  }
}
