/*
 * Base binding for item_order_state_twin. It holds the OrderStateTwin item and the OrderHandler
 * that the concrete binding reads, with getters for both, and offers inflate and bind through the
 * default component. The setters are abstract, so the concrete class stores the value and
 * schedules the rebind.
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
 * Binding of item_order_state_twin: an order state told in two lines, each with its icon, and the order's action buttons.
 */
public abstract class ItemOrderStateTwinBinding extends ViewDataBinding {
  @Bindable
  protected com.tellevik.orders.buying.details.models.states.OrderStateTwin mItem;

  @Bindable
  protected com.tellevik.orders.global.handlers.OrderHandler mHandler;

  protected ItemOrderStateTwinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind rather than writing the views at once.
   */
  public abstract void setItem(@Nullable com.tellevik.orders.buying.details.models.states.OrderStateTwin item);

  @Nullable
  public com.tellevik.orders.buying.details.models.states.OrderStateTwin getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler handler);

  @Nullable
  public com.tellevik.orders.global.handlers.OrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemOrderStateTwinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_order_state_twin into the given parent and returns its binding.
    return ViewDataBinding.<ItemOrderStateTwinBinding>inflateInternal(inflater, R.layout.item_order_state_twin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderStateTwinBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast relies on the view coming from
    // item_order_state_twin.
    return ((ItemOrderStateTwinBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_state_twin));
  }
}
