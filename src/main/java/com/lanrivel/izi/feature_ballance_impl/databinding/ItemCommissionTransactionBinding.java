/*
 * Declares the binding for the item_commission_transaction layout. It holds a
 * CommissionTransaction item and a CommissionTransactionHandler handler whose setters are left
 * abstract. It exposes no view fields, so callers reach its views only through the root. The
 * inflate overloads build the view tree from R.layout.item_commission_transaction, and bind wraps
 * an existing view. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.lanrivel.izi.feature_ballance_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_ballance_impl.R;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.CommissionTransactionHandler;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.CommissionTransaction;

public abstract class ItemCommissionTransactionBinding extends ViewDataBinding {
  /**
   * Set this through the abstract setItem so a rebind can be requested. getItem simply returns the
   * last value stored, which is null before any set.
   */
  @Bindable
  protected CommissionTransaction mItem;

  @Bindable
  protected CommissionTransactionHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ItemCommissionTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CommissionTransaction item);

  @Nullable
  public CommissionTransaction getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable CommissionTransactionHandler handler);

  @Nullable
  public CommissionTransactionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemCommissionTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommissionTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommissionTransactionBinding>inflateInternal(inflater, R.layout.item_commission_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemCommissionTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommissionTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommissionTransactionBinding>inflateInternal(inflater, R.layout.item_commission_transaction, null, false, component);
  }

  public static ItemCommissionTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/item_commission_transaction_0 tag that DataBinderMapperImpl
   * checks for this layout.
   */
  @Deprecated
  public static ItemCommissionTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommissionTransactionBinding)bind(component, view, R.layout.item_commission_transaction);
  }
}
