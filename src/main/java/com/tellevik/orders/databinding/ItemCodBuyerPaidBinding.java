/*
 * Declares the bindable CustomerPaid item and OrderHandler for this row, with getters that return
 * what was last stored or null, and leaves the setters to the subclass. inflate builds the views
 * from item_cod_buyer_paid, while bind attaches to a view already inflated from it.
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
 * Binding of item_cod_buyer_paid: a paid cash-on-delivery order of the buyer, with the date the seller approves it by, and the order's action buttons.
 */
public abstract class ItemCodBuyerPaidBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters and read by the getter and during binding.
   */
  @Bindable
  protected com.tellevik.orders.buying.details.models.states.cod.CustomerPaid mItem;

  @Bindable
  protected com.tellevik.orders.global.handlers.OrderHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, passed straight
   * to the base class.
   */
  protected ItemCodBuyerPaidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.tellevik.orders.buying.details.models.states.cod.CustomerPaid item);

  @Nullable
  public com.tellevik.orders.buying.details.models.states.cod.CustomerPaid getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler handler);

  @Nullable
  public com.tellevik.orders.global.handlers.OrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemCodBuyerPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for every binding made here.
    return ViewDataBinding.<ItemCodBuyerPaidBinding>inflateInternal(inflater, R.layout.item_cod_buyer_paid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCodBuyerPaidBinding bind(@NonNull View view) {
    return ((ItemCodBuyerPaidBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cod_buyer_paid));
  }
}
