/*
 * Base binding for the item_pay layout. It carries two bindable variables, a PayHandler and a Pay
 * item, plus the static entry points that create or attach the binding. The getters read the
 * protected fields directly. The abstract setters leave storing, dirty marking and rebinding to
 * the subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_pay, and the shorter ones fill in the default component.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.feature_top_vip_impl.R;
import com.lanrivel.feature_top_vip_impl.checkout.presentation.handler.PayHandler;
import com.lanrivel.feature_top_vip_impl.checkout.models.Pay;

/**
 * Data binding class for the item_pay layout: the pay button of the promotion checkout.
 */
@SuppressWarnings("all")
public abstract class ItemPayBinding extends ViewDataBinding {
  /**
   * The click callback reads this field when the tap happens, so a handler set after binding still
   * receives the tap.
   */
  @Bindable
  protected PayHandler mHandler;

  /**
   * Supplies the price text and the observable enabled flag that the pay button follows.
   */
  @Bindable
  protected Pay mItem;

  protected ItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the handler, sets its dirty bit and requests a rebind; the next pass
   * attaches the click listener.
   */
  public abstract void setHandler(@Nullable PayHandler handler);

  @Nullable
  public PayHandler getHandler() {
    return mHandler;
  }

  /**
   * The implementation sets dirty bit 0x4, which refreshes both the price text and the
   * enabled-state registration.
   */
  public abstract void setItem(@Nullable Pay item);

  @Nullable
  public Pay getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, null, false, component);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_pay layout.
    return (ItemPayBinding)bind(component, view, R.layout.item_pay);
  }
}
