/*
 * Binds one subscribed-search row layout to a SubscribedSearchUIModel item and a
 * SubscribedSearchHandler, and creates that binding either by inflating or from an existing view.
 * Every static inflate and bind overload resolves to the item_search_sub layout and returns the
 * subclass instance that ViewDataBinding builds for it, so callers only see this abstract type.
 * Subclasses implement the two setters, which write the protected fields that the getters read
 * back.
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
import com.lanrivel.izi.pages.favorites.search.handlers.SubscribedSearchHandler;
import com.lanrivel.izi.pages.favorites.search.models.SubscribedSearchUIModel;

public abstract class ItemSearchSubBinding extends ViewDataBinding {
  /**
   * Holds the row's model. It may be null, and only the subclass setter writes it.
   */
  @Bindable
  protected SubscribedSearchUIModel mItem;

  @Bindable
  protected SubscribedSearchHandler mHandler;

  protected ItemSearchSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass decides which dirty bit a new item sets and how it schedules the
   * rebind. The annotation allows null.
   */
  public abstract void setItem(@Nullable SubscribedSearchUIModel Item);

  public SubscribedSearchUIModel getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable SubscribedSearchHandler Handler);

  public SubscribedSearchHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemSearchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSubBinding>inflateInternal(inflater, R.layout.item_search_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ItemSearchSubBinding>inflateInternal(inflater, R.layout.item_search_sub, null, false, component);
  }

  public static ItemSearchSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_search_sub for this lookup and the cast to match.
    return (ItemSearchSubBinding)bind(component, view, R.layout.item_search_sub);
  }
}
