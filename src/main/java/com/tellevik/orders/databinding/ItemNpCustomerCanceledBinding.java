/*
 * Declares the typed face of the buyer's cancelled-order row: the cancelled-order state and the
 * order handler as bindable variables, getters that return the stored values, and static inflate
 * and bind entry points. The setters are abstract and are filled in by the subclass, which turns
 * each set into a dirty mark and a rebind request, so the views follow on a later pass.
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
 * Binding of item_np_customer_canceled: a cancelled Nova Poshta order of the buyer, with why, and the order's action buttons.
 */
public abstract class ItemNpCustomerCanceledBinding extends ViewDataBinding {
  /**
   * Cancelled-order state whose text and action flags drive the row; null until setItem runs.
   */
  @Bindable
  protected com.tellevik.orders.buying.details.models.states.np.CustomerCanceled mItem;

  /**
   * Handler passed on to the order buttons; null until setHandler runs.
   */
  @Bindable
  protected com.tellevik.orders.global.handlers.OrderHandler mHandler;

  protected ItemNpCustomerCanceledBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.tellevik.orders.buying.details.models.states.np.CustomerCanceled item);

  @Nullable
  public com.tellevik.orders.buying.details.models.states.np.CustomerCanceled getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler handler);

  @Nullable
  public com.tellevik.orders.global.handlers.OrderHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates item_np_customer_canceled with the default binding component; root is optional, and
   * without attaching it only lends layout parameters.
   */
  @NonNull
  public static ItemNpCustomerCanceledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNpCustomerCanceledBinding>inflateInternal(inflater, R.layout.item_np_customer_canceled, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding of a view inflated from this layout; the cast fails for views from
   * another layout.
   */
  public static ItemNpCustomerCanceledBinding bind(@NonNull View view) {
    return ((ItemNpCustomerCanceledBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_np_customer_canceled));
  }
}
