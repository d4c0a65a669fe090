/*
 * Declares the typed face of the buyer's new-order row. It holds the new-order state and the order
 * handler as bindable variables, has getters that return what was last stored, and offers static
 * inflate and bind entry points. Its abstract setters are implemented by the subclass, which turns
 * each set into a dirty mark and a rebind request.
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
 * Binding of item_np_customer_new: a new Nova Poshta order of the buyer, waiting for payment, with the order's action buttons.
 */
public abstract class ItemNpCustomerNewBinding extends ViewDataBinding {
  /**
   * New-order state handed to the order buttons; null until setItem runs.
   */
  @Bindable
  protected com.tellevik.orders.buying.details.models.states.np.CustomerNew mItem;

  /**
   * Handler for the order buttons; null until setHandler runs.
   */
  @Bindable
  protected com.tellevik.orders.global.handlers.OrderHandler mHandler;

  protected ItemNpCustomerNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.tellevik.orders.buying.details.models.states.np.CustomerNew item);

  @Nullable
  public com.tellevik.orders.buying.details.models.states.np.CustomerNew getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler handler);

  @Nullable
  public com.tellevik.orders.global.handlers.OrderHandler getHandler() {
    return mHandler;
  }

  /**
   * Creates the row's views from item_np_customer_new with the default binding component and
   * returns their binding.
   */
  @NonNull
  public static ItemNpCustomerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNpCustomerNewBinding>inflateInternal(inflater, R.layout.item_np_customer_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding of an existing view of this layout; the cast requires that the view was
   * inflated from item_np_customer_new.
   */
  public static ItemNpCustomerNewBinding bind(@NonNull View view) {
    return ((ItemNpCustomerNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_np_customer_new));
  }
}
