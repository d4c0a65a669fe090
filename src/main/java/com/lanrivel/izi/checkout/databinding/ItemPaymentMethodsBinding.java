/*
 * Declares the typed binding for the item_payment_methods layout, exposing its icon and two text
 * views along with the bindable PaymentOptionSelectBlock and PaymentMethodSelectHandler. A
 * subclass implements the setters and turns these values into view state. The static inflate and
 * bind methods obtain an instance through the default binding component.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.presentation.handlers.PaymentMethodSelectHandler;
import com.lanrivel.izi.checkout.presentation.uimodels.PaymentOptionSelectBlock;

public abstract class ItemPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deliveryTypeIcon;

  @NonNull
  public final TextView deliveryTypeInfo;

  @NonNull
  public final TextView deliveryTypeTitle;

  @Bindable
  protected PaymentOptionSelectBlock mItem;

  @Bindable
  protected PaymentMethodSelectHandler mHandler;

  /**
   * The three views arrive already looked up, so the public fields hold them from construction on;
   * _localFieldCount is the number of observables the subclass watches.
   */
  protected ItemPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deliveryTypeIcon, TextView deliveryTypeInfo, TextView deliveryTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryTypeIcon = deliveryTypeIcon;
    this.deliveryTypeInfo = deliveryTypeInfo;
    this.deliveryTypeTitle = deliveryTypeTitle;
  }

  /**
   * Implemented by the subclass; getItem returns only what was last stored, null before any call.
   */
  public abstract void setItem(@Nullable PaymentOptionSelectBlock item);

  @Nullable
  public PaymentOptionSelectBlock getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable PaymentMethodSelectHandler handler);

  @Nullable
  public PaymentMethodSelectHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; the deprecated overload below
   * does the work with an explicit component.
   */
  @NonNull
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodsBinding>inflateInternal(inflater, R.layout.item_payment_methods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodsBinding>inflateInternal(inflater, R.layout.item_payment_methods, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_payment_methods in its binding.
   */
  public static ItemPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentMethodsBinding)bind(component, view, R.layout.item_payment_methods);
  }
}
