/*
 * Declares the binding type for the item_wallet_info layout. It holds the details text view and
 * the bindable item and handler, and leaves setItem and setHandler to the implementing class.
 * Every static inflate and bind overload passes that layout id to ViewDataBinding's inflation or
 * bind, using the default binding component when no component is given.
 */
package com.lanrivel.cardmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.cardmanagement.R;
import com.lanrivel.cardmanagement.common.handler.WalletInfoHandler;
import com.lanrivel.cardmanagement.common.models.WalletInfoModel;

public abstract class ItemWalletInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView details;

  @Bindable
  protected WalletInfoModel mItem;

  @Bindable
  protected WalletInfoHandler mHandler;

  /**
   * _localFieldCount is the number of observables the subclass can watch;
   * ItemWalletInfoBindingImpl passes 0.
   */
  protected ItemWalletInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView details) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
  }

  public abstract void setItem(@Nullable WalletInfoModel item);

  @Nullable
  public WalletInfoModel getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable WalletInfoHandler handler);

  @Nullable
  public WalletInfoHandler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, the parent is used only for layout parameters and the new view is
   * returned unattached.
   */
  @NonNull
  public static ItemWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemWalletInfoBinding)ViewDataBinding.<ItemWalletInfoBinding>inflateInternal(inflater, R.layout.item_wallet_info, root, attachToRoot, component));
  }

  @NonNull
  public static ItemWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemWalletInfoBinding)ViewDataBinding.<ItemWalletInfoBinding>inflateInternal(inflater, R.layout.item_wallet_info, null, false, component));
  }

  /**
   * Wraps a view that has already been inflated. The result is cast to this type, so the view must
   * come from item_wallet_info.
   */
  public static ItemWalletInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletInfoBinding)bind(component, view, R.layout.item_wallet_info);
  }
}
