/*
 * Creates the binding for the item_debit_card layout, either by inflating it or by attaching to a
 * view that was already inflated. Every overload ends in one of two ViewDataBinding calls:
 * inflateInternal or bind, both with R.layout.item_debit_card. The shorter overloads only add the
 * default binding component. The class declares no view fields or variables, so callers get only
 * the root and the base binding behaviour.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.feature_top_vip_impl.R;

/**
 * Data binding class for the item_debit_card layout: the card entry (its BankCardView is reached by id).
 */
@SuppressWarnings("all")
public abstract class ItemDebitCardBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass watches; the card entry's
   * implementation passes 0.
   */
  protected ItemDebitCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDebitCardBinding>inflateInternal(inflater, R.layout.item_debit_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so its root gets no parent layout params.
    return ViewDataBinding.<ItemDebitCardBinding>inflateInternal(inflater, R.layout.item_debit_card, null, false, component);
  }

  @NonNull
  public static ItemDebitCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_debit_card layout, because bind looks
    // the binding up by that layout id.
    return (ItemDebitCardBinding)bind(component, view, R.layout.item_debit_card);
  }
}
