/*
 * Declares the binding contract for the item_favorite_search layout. It exposes no views as public
 * fields, only two bindable variables: a FavoriteSearch item and a FavoriteSearchHandler handler.
 * The inflate and bind overloads without a component argument forward to the ones with it, passing
 * DataBindingUtil's default component. Those in turn call ViewDataBinding with this layout id.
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
import com.lanrivel.izi.pages.catalog.favorite.handlers.FavoriteSearchHandler;
import com.lanrivel.izi.pages.catalog.favorite.models.FavoriteSearch;

public abstract class ItemFavoriteSearchBinding extends ViewDataBinding {

  @Bindable
  protected FavoriteSearch mItem;

  @Bindable
  protected FavoriteSearchHandler mHandler;

  /**
   * Takes no view arguments, so the subclass keeps every view private.
   */
  protected ItemFavoriteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass must write mItem and request a rebind; getItem just returns that field, null until
   * set.
   */
  public abstract void setItem(@Nullable FavoriteSearch item);

  @Nullable
  public FavoriteSearch getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable FavoriteSearchHandler handler);

  @Nullable
  public FavoriteSearchHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the returned binding's root
   * stays detached.
   */
  @NonNull
  @Deprecated
  public static ItemFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteSearchBinding>inflateInternal(inflater, R.layout.item_favorite_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteSearchBinding>inflateInternal(inflater, R.layout.item_favorite_search, null, false, component);
  }

  @NonNull
  public static ItemFavoriteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from item_favorite_search instead of creating new views.
   */
  @NonNull
  @Deprecated
  public static ItemFavoriteSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFavoriteSearchBinding)bind(component, view, R.layout.item_favorite_search);
  }
}
