/*
 * Base binding for item_order_state_two_step. It holds the OrderStateTwoStep item and the
 * OrderHandler that a concrete binding reads, with getters for both, and offers inflate and bind
 * through the default component. The setters are abstract, so storing the value and scheduling the
 * rebind fall to the concrete class.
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
 * Binding of item_order_state_two_step: an order state told as two numbered steps, and the order's action buttons.
 */
public abstract class ItemOrderStateTwoStepBinding extends ViewDataBinding {
  @Bindable
  protected com.tellevik.orders.buying.details.models.states.OrderStateTwoStep mItem;

  @Bindable
  protected com.tellevik.orders.global.handlers.OrderHandler mHandler;

  protected ItemOrderStateTwoStepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind rather than writing the views at once.
   */
  public abstract void setItem(@Nullable com.tellevik.orders.buying.details.models.states.OrderStateTwoStep item);

  @Nullable
  public com.tellevik.orders.buying.details.models.states.OrderStateTwoStep getItem() {
    // Returns the stored reference as set.
    return mItem;
  }

  public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler handler);

  @Nullable
  public com.tellevik.orders.global.handlers.OrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemOrderStateTwoStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_order_state_two_step into the given parent and returns its binding.
    return ViewDataBinding.<ItemOrderStateTwoStepBinding>inflateInternal(inflater, R.layout.item_order_state_two_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderStateTwoStepBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast relies on the view coming from
    // item_order_state_two_step.
    return ((ItemOrderStateTwoStepBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_state_two_step));
  }
}
