/*
 * Base binding for item_order_state_single. It holds the item and handler variables that the
 * concrete binding reads, together with their getters, and offers inflate and bind through the
 * default component. The setters are abstract, so storing a value and scheduling the rebind are
 * left to the concrete class.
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
 * Binding of item_order_state_single: an order state told in one line with its icon, and the order's action buttons.
 */
public abstract class ItemOrderStateSingleBinding extends ViewDataBinding {
  @Bindable
  protected com.tellevik.orders.buying.details.models.states.OrderStateSingle mItem;

  @Bindable
  protected com.tellevik.orders.global.handlers.OrderHandler mHandler;

  protected ItemOrderStateSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind rather than writing the views at once.
   */
  public abstract void setItem(@Nullable com.tellevik.orders.buying.details.models.states.OrderStateSingle item);

  @Nullable
  public com.tellevik.orders.buying.details.models.states.OrderStateSingle getItem() {
    // Returns the stored reference as set.
    return mItem;
  }

  public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler handler);

  @Nullable
  public com.tellevik.orders.global.handlers.OrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemOrderStateSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_order_state_single into the given parent and returns its binding.
    return ViewDataBinding.<ItemOrderStateSingleBinding>inflateInternal(inflater, R.layout.item_order_state_single, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderStateSingleBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast relies on the view coming from
    // item_order_state_single.
    return ((ItemOrderStateSingleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_state_single));
  }
}
