/*
 * Declares the typed binding for the fragment_first_payment layout. It exposes the layout's back
 * image, toolbar and bank card view as final fields, and holds the bound product block and payment
 * handler. Static inflate and bind factories create or wrap the layout's view and return it as
 * this type. The setters are abstract, so a concrete subclass decides how a new value marks the
 * layout for rebinding, and the getters return whatever that subclass last stored.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.firstpayment.handlers.PaymentHandler;
import com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock;
import com.tellevik.BankCardView;

/**
 * Fields are final, so each view reference is fixed at construction from views already located in
 * the inflated layout.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentFirstPaymentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final BankCardView debitCard;

  /**
   * Written by the subclass setter and returned unchanged by getProductBlock; null until a value
   * is set.
   */
  @Bindable
  protected ProductBlock mProductBlock;

  @Bindable
  protected PaymentHandler mPurchaseHandler;

  protected FragmentFirstPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout customToolbar, BankCardView debitCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.customToolbar = customToolbar;
    this.debitCard = debitCard;
  }

  public abstract void setProductBlock(@Nullable ProductBlock productBlock);

  @Nullable
  public ProductBlock getProductBlock() {
    return mProductBlock;
  }

  public abstract void setPurchaseHandler(@Nullable PaymentHandler purchaseHandler);

  @Nullable
  public PaymentHandler getPurchaseHandler() {
    return mPurchaseHandler;
  }

  /**
   * Supplies the process-wide default binding component and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentFirstPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstPaymentBinding>inflateInternal(inflater, R.layout.fragment_first_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentFirstPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstPaymentBinding>inflateInternal(inflater, R.layout.fragment_first_payment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload assumes the view came from
   * fragment_first_payment.
   */
  public static FragmentFirstPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFirstPaymentBinding)bind(component, view, R.layout.fragment_first_payment);
  }
}
