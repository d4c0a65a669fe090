/*
 * Declares the binding contract for the item_deal_skeleton layout: one ShimmerLayout root view and
 * a bindable DealPlaceholder item. setItem is abstract, so a concrete subclass decides what
 * storing the item does, while getItem just returns the protected field. Every static inflate and
 * bind overload funnels into the library's inflateInternal or bind with a layout id and a
 * component. The overloads without a component supply DataBindingUtil's default one.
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
import com.lanrivel.izi.feature_deals_impl.presentation.models.DealPlaceholder;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Data binding class for the item_deal_skeleton layout.
 */
@SuppressWarnings("all")
public abstract class ItemDealSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerLayout rootLayout;

  /**
   * Protected so that the subclass's setItem can write it; getItem reads it back.
   */
  @Bindable
  protected DealPlaceholder mItem;

  /**
   * The subclass passes the root view it mapped, and this constructor stores it as rootLayout.
   */
  protected ItemDealSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable DealPlaceholder item);

  @Nullable
  public DealPlaceholder getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDealSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDealSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemDealSkeletonBinding>inflateInternal(inflater, R.layout.item_deal_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDealSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDealSkeletonBinding>inflateInternal(inflater, R.layout.item_deal_skeleton, null, false, component);
  }

  @NonNull
  public static ItemDealSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding; the layout id chooses the binding, and
    // the result is cast to this type.
    return (ItemDealSkeletonBinding)bind(component, view, R.layout.item_deal_skeleton);
  }
}
