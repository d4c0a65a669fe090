/*
 * Declares the item and handler variables of a deal row, and the static ways to obtain the
 * binding: inflating item_deal, or wrapping a view already inflated from it. The overloads without
 * a component fill in DataBindingUtil's default one and delegate to the overloads that take it.
 * Every path therefore ends in inflateInternal or bind with R.layout.item_deal. The setters are
 * left to the concrete class, and the getters return the stored fields directly.
 */
package com.lanrivel.izi.feature_deals_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_deals_impl.R;
import com.lanrivel.izi.feature_deals_impl.data.models.Deal;
import com.lanrivel.izi.feature_deals_impl.presentation.handers.DealHandler;

/**
 * Data binding class for the item_deal layout.
 */
@SuppressWarnings("all")
public abstract class ItemDealBinding extends ViewDataBinding {
  @Bindable
  protected Deal mItem;

  @Bindable
  protected DealHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It goes straight to
   * ViewDataBinding.
   */
  protected ItemDealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether setting the item triggers a rebind.
   */
  public abstract void setItem(@Nullable Deal item);

  @Nullable
  public Deal getItem() {
    // Returns whatever the subclass stored in mItem, or null if nothing has been set.
    return mItem;
  }

  public abstract void setHandler(@Nullable DealHandler handler);

  @Nullable
  public DealHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching happens only when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the generated Impl class for R.layout.item_deal; the
    // component argument is untyped Object, hence the deprecation.
    return ViewDataBinding.<ItemDealBinding>inflateInternal(inflater, R.layout.item_deal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container and is never attached, so the
    // caller adds it.
    return ViewDataBinding.<ItemDealBinding>inflateInternal(inflater, R.layout.item_deal, null, false, component);
  }

  @NonNull
  public static ItemDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_deal; a view from
    // another layout yields a different binding type.
    return (ItemDealBinding)bind(component, view, R.layout.item_deal);
  }
}
