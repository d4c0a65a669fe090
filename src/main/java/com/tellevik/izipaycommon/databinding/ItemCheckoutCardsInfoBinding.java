/*
 * This is the base type for the item_checkout_cards_info row. It holds the handler field that
 * getHandler reads and that the implementing class's setHandler writes. It offers inflate and
 * bind, both using the default binding component, and the mapper builds
 * ItemCheckoutCardsInfoBindingImpl for views tagged with this layout.
 */
package com.tellevik.izipaycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevik.evopay.handlers.CheckoutCardsInfoHandler;
import com.tellevik.izipaycommon.R;

/**
 * Binding for item_checkout_cards_info with a CheckoutCardsInfoHandler; the row's item
 * (CheckoutCardsInfo) carries no data.
 */
public abstract class ItemCheckoutCardsInfoBinding extends ViewDataBinding {
  @Bindable
  protected CheckoutCardsInfoHandler mHandler;

  protected ItemCheckoutCardsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable CheckoutCardsInfoHandler Handler);

  @Nullable
  public CheckoutCardsInfoHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemCheckoutCardsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once. With false, attaching is left to
    // the caller.
    return ViewDataBinding.<ItemCheckoutCardsInfoBinding>inflateInternal(inflater, R.layout.item_checkout_cards_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckoutCardsInfoBinding bind(@NonNull View view) {
    // The cast holds because the mapper builds ItemCheckoutCardsInfoBindingImpl for this layout
    // id.
    return (ItemCheckoutCardsInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_checkout_cards_info);
  }
}
