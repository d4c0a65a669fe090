/*
 * Declares the typed binding for the item_payment layout, exposing the purchase button and holding
 * the bindable PaymentBlock and PaymentHandler that a subclass turns into view state. The static
 * inflate and bind methods are the entry points, going through the default binding component and
 * returning the binding typed as this class.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.firstpayment.handlers.PaymentHandler;
import com.lanrivel.izi.checkout.firstpayment.uimodels.PaymentBlock;
import com.example.views.SimplePrimaryButton;

public abstract class ItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final SimplePrimaryButton makePurchase;

  @Bindable
  protected PaymentBlock mItem;

  @Bindable
  protected PaymentHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch.
   */
  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimplePrimaryButton makePurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makePurchase = makePurchase;
  }

  /**
   * The subclass implements the setters by marking a dirty bit and scheduling a rebind; the
   * getters return the last value set, or null before any call.
   */
  public abstract void setItem(@Nullable PaymentBlock item);

  @Nullable
  public PaymentBlock getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable PaymentHandler handler);

  @Nullable
  public PaymentHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates item_payment under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_payment in its binding.
   */
  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
  }
}
