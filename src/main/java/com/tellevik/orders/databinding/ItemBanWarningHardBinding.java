/*
 * Declares the bindable item and handler for this row, with getters that return what was last
 * stored or null, and leaves the setters to the subclass. inflate builds the views from
 * item_ban_warning_hard, while bind attaches to a view already inflated from it.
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
 * Binding of item_ban_warning_hard: the warning that the seller's selling is blocked, with a link to why.
 */
public abstract class ItemBanWarningHardBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters and read by the getter and during binding.
   */
  @Bindable
  protected com.lanrivel.izi.authuserapi.models.BanWarning.Hard mItem;

  @Bindable
  protected com.tellevik.orders.banwarning.BanWarningHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, passed straight
   * to the base class.
   */
  protected ItemBanWarningHardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.lanrivel.izi.authuserapi.models.BanWarning.Hard item);

  @Nullable
  public com.lanrivel.izi.authuserapi.models.BanWarning.Hard getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable com.tellevik.orders.banwarning.BanWarningHandler handler);

  @Nullable
  public com.tellevik.orders.banwarning.BanWarningHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemBanWarningHardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for every binding made here.
    return ViewDataBinding.<ItemBanWarningHardBinding>inflateInternal(inflater, R.layout.item_ban_warning_hard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBanWarningHardBinding bind(@NonNull View view) {
    return ((ItemBanWarningHardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ban_warning_hard));
  }
}
