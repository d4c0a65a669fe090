/*
 * Declares the typed face of the seller's paid-order row. It has the paid-order state and the
 * order handler as bindable variables, getters that return the stored values, and static inflate
 * and bind entry points. The setters are abstract; the subclass stores each value, marks itself
 * dirty and requests a rebind, so the views update on a later pass.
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

/**
 * Binding of item_np_seller_paid: a paid Nova Poshta order of the seller, waiting for approval, with the order's action buttons.
 */
public abstract class ItemNpSellerPaidBinding extends ViewDataBinding {
  /**
   * Paid-order state handed to the order buttons; null until setItem runs.
   */
  @Bindable
  protected com.tellevik.orders.selling.details.models.states.np.SellerPaid mItem;

  /**
   * Handler for the order buttons; null until setHandler runs.
   */
  @Bindable
  protected com.tellevik.orders.global.handlers.OrderHandler mHandler;

  protected ItemNpSellerPaidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.tellevik.orders.selling.details.models.states.np.SellerPaid item);

  @Nullable
  public com.tellevik.orders.selling.details.models.states.np.SellerPaid getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler handler);

  @Nullable
  public com.tellevik.orders.global.handlers.OrderHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates item_np_seller_paid with the default binding component; when attachToRoot is false,
   * root only provides layout parameters.
   */
  @NonNull
  public static ItemNpSellerPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNpSellerPaidBinding>inflateInternal(inflater, R.layout.item_np_seller_paid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding of a view inflated from this layout; the cast fails for a view from any
   * other layout.
   */
  public static ItemNpSellerPaidBinding bind(@NonNull View view) {
    return ((ItemNpSellerPaidBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_np_seller_paid));
  }
}
