/*
 * Abstract binding for R.layout.item_top_vip_cards that holds a CardSelect item and a CardHandler,
 * with setters left to the implementing class. The static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and hand off to ViewDataBinding with this
 * layout's id.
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
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.CardHandler;
import com.lanrivel.feature_top_vip_impl.select.presentation.models.CardSelect;

public abstract class ItemTopVipCardsBinding extends ViewDataBinding {
  /**
   * Read by the implementing class when binding the card text and when a click is forwarded to the
   * handler.
   */
  @Bindable
  protected CardSelect mItem;

  @Bindable
  protected CardHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields the implementing class registers.
   */
  protected ItemTopVipCardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CardSelect item);

  @Nullable
  public CardSelect getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable CardHandler handler);

  @Nullable
  public CardHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemTopVipCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopVipCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_top_vip_cards and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ItemTopVipCardsBinding>inflateInternal(inflater, R.layout.item_top_vip_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopVipCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopVipCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemTopVipCardsBinding>inflateInternal(inflater, R.layout.item_top_vip_cards, null, false, component);
  }

  @NonNull
  public static ItemTopVipCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopVipCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.item_top_vip_cards.
    return (ItemTopVipCardsBinding)bind(component, view, R.layout.item_top_vip_cards);
  }
}
