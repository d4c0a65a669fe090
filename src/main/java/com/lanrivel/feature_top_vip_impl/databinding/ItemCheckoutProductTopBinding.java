/*
 * Base type for the checkout product row. It holds the CheckoutProduct in mItem and offers static
 * ways to get a binding, either by inflating item_checkout_product_top or by binding an existing
 * view. Every overload without a component passes DataBindingUtil's default component, so the
 * shorter forms all end in the deprecated ones that take it.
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
import com.lanrivel.feature_top_vip_impl.checkout.models.CheckoutProduct;

/**
 * Data binding class for the item_checkout_product_top layout: the product and the TOP and VIP packages being paid for.
 */
@SuppressWarnings("all")
public abstract class ItemCheckoutProductTopBinding extends ViewDataBinding {
  @Bindable
  protected CheckoutProduct mItem;

  protected ItemCheckoutProductTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item and schedules a rebind. getItem returns whatever was set
   * last, which may be null.
   */
  public abstract void setItem(@Nullable CheckoutProduct item);

  @Nullable
  public CheckoutProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckoutProductTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutProductTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutProductTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false the
    // view is not added to root, though root can still supply layout params.
    return ViewDataBinding.<ItemCheckoutProductTopBinding>inflateInternal(inflater, R.layout.item_checkout_product_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutProductTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no parent layout params.
    return ViewDataBinding.<ItemCheckoutProductTopBinding>inflateInternal(inflater, R.layout.item_checkout_product_top, null, false, component);
  }

  @NonNull
  public static ItemCheckoutProductTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutProductTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from item_checkout_product_top, whose layout id
    // selects the binding.
    return (ItemCheckoutProductTopBinding)bind(component, view, R.layout.item_checkout_product_top);
  }
}
