/*
 * Declares the binding contract for the item_feed_title layout, with a single bindable FeedTitle
 * item and no views exposed as fields. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those hand this layout id to
 * ViewDataBinding.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.homefeed.models.FeedTitle;

public abstract class ItemFeedTitleBinding extends ViewDataBinding {

  @Bindable
  protected FeedTitle mItem;

  /**
   * Takes only the local field count; ItemFeedTitleBindingImpl passes 0 because it watches no
   * observable.
   */
  protected ItemFeedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores mItem and requests a rebind; getItem returns the stored field, null
   * until set.
   */
  public abstract void setItem(@Nullable FeedTitle item);

  @Nullable
  public FeedTitle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemFeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedTitleBinding>inflateInternal(inflater, R.layout.item_feed_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedTitleBinding>inflateInternal(inflater, R.layout.item_feed_title, null, false, component);
  }

  @NonNull
  public static ItemFeedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_feed_title; no views are created.
   */
  @NonNull
  @Deprecated
  public static ItemFeedTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedTitleBinding)bind(component, view, R.layout.item_feed_title);
  }
}
