/*
 * Declares the typed face of the seller's received-order row: the received-order state and the
 * order handler as bindable variables, getters that return what was last stored, and static
 * inflate and bind entry points. Its abstract setters are left to the subclass, which turns each
 * set into a dirty mark and a rebind request. Views therefore change on the next binding pass, not
 * at the moment a setter is called.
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
 * Binding of item_np_seller_received: a Nova Poshta order the buyer received, with what the seller gets for it, and the order's action buttons.
 */
public abstract class ItemNpSellerReceivedBinding extends ViewDataBinding {
  /**
   * Received-order state shown by the row; null until setItem runs, and getItem returns it as
   * stored.
   */
  @Bindable
  protected com.tellevik.orders.selling.details.models.states.np.SellerReceived mItem;

  /**
   * Handler passed to the order buttons; null until setHandler runs.
   */
  @Bindable
  protected com.tellevik.orders.global.handlers.OrderHandler mHandler;

  protected ItemNpSellerReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.tellevik.orders.selling.details.models.states.np.SellerReceived item);

  @Nullable
  public com.tellevik.orders.selling.details.models.states.np.SellerReceived getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler handler);

  @Nullable
  public com.tellevik.orders.global.handlers.OrderHandler getHandler() {
    return mHandler;
  }

  /**
   * Builds the row's views from item_np_seller_received through the default binding component and
   * returns their binding.
   */
  @NonNull
  public static ItemNpSellerReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNpSellerReceivedBinding>inflateInternal(inflater, R.layout.item_np_seller_received, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding of a view already inflated from this layout; the cast assumes the view
   * came from item_np_seller_received.
   */
  public static ItemNpSellerReceivedBinding bind(@NonNull View view) {
    return ((ItemNpSellerReceivedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_np_seller_received));
  }
}
