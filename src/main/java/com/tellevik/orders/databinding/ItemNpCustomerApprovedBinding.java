/*
 * Declares the typed face of the customer-approved row: two bindable variables, the approved-order
 * state and the order handler, getters that return whatever was last stored, and two static entry
 * points that build or look up the binding. The setters are abstract. The subclass stores the
 * value, marks itself dirty and asks for a rebind, so the views change on a later binding pass
 * rather than at the moment of the call.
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
 * Binding of item_np_customer_approved: a Nova Poshta order the seller approved, with the date it is sent by, and the order's action buttons.
 */
public abstract class ItemNpCustomerApprovedBinding extends ViewDataBinding {
  /**
   * Approved-order state shown by the row; null until setItem runs, and getItem returns it as
   * stored.
   */
  @Bindable
  protected com.tellevik.orders.buying.details.models.states.np.CustomerApproved mItem;

  /**
   * Handler passed on to the order buttons; null until setHandler runs.
   */
  @Bindable
  protected com.tellevik.orders.global.handlers.OrderHandler mHandler;

  protected ItemNpCustomerApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.tellevik.orders.buying.details.models.states.np.CustomerApproved item);

  @Nullable
  public com.tellevik.orders.buying.details.models.states.np.CustomerApproved getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler handler);

  @Nullable
  public com.tellevik.orders.global.handlers.OrderHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates the layout through the default binding component; with attachToRoot false, root only
   * supplies layout parameters and the view is returned unattached.
   */
  @NonNull
  public static ItemNpCustomerApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNpCustomerApprovedBinding>inflateInternal(inflater, R.layout.item_np_customer_approved, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding of a view already inflated from this layout; the cast assumes the view
   * really came from item_np_customer_approved.
   */
  public static ItemNpCustomerApprovedBinding bind(@NonNull View view) {
    return ((ItemNpCustomerApprovedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_np_customer_approved));
  }
}
