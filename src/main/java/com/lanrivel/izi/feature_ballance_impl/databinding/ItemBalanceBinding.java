/*
 * Declares the binding for the item_balance layout. It exposes the balance text view and the
 * deposit button, keeps the current BalanceUIModel item and BalanceHandler handler, and leaves
 * their setters abstract. The static inflate methods build the view tree from
 * R.layout.item_balance, and bind wraps a view that already holds that layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.lanrivel.izi.feature_ballance_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_ballance_impl.R;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.BalanceHandler;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.BalanceUIModel;
import com.example.views.SimplePrimaryButton;

public abstract class ItemBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final SimplePrimaryButton deposit;

  /**
   * The subclass reads this when it rebinds. Change it through setItem, so the change is flagged
   * and a rebind is requested, rather than by direct assignment.
   */
  @Bindable
  protected BalanceUIModel mItem;

  @Bindable
  protected BalanceHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ItemBalanceBindingImpl passes 0.
   */
  protected ItemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, SimplePrimaryButton deposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.deposit = deposit;
  }

  public abstract void setItem(@Nullable BalanceUIModel item);

  @Nullable
  public BalanceUIModel getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable BalanceHandler handler);

  @Nullable
  public BalanceHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceBinding>inflateInternal(inflater, R.layout.item_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceBinding>inflateInternal(inflater, R.layout.item_balance, null, false, component);
  }

  /**
   * The view's tag must be layout/item_balance_0, because DataBinderMapperImpl checks that tag
   * before building ItemBalanceBindingImpl.
   */
  public static ItemBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBalanceBinding)bind(component, view, R.layout.item_balance);
  }
}
