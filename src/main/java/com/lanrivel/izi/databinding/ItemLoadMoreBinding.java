/*
 * Declares the typed binding for the item_load_more layout. It holds the refresh TextView and
 * refreshButton ImageView from the inflated view, the bindable LoadMore item and LoadMoreHandler,
 * and static inflate and bind entry points. Each short overload passes DataBindingUtil's default
 * component to its deprecated counterpart, which inflates or binds through ViewDataBinding against
 * that layout.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.catalog.models.LoadMore;
import com.lanrivel.izi.pages.catalog.models.LoadMoreHandler;

public abstract class ItemLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView refresh;

  @NonNull
  public final ImageView refreshButton;

  @Bindable
  protected LoadMore mItem;

  @Bindable
  protected LoadMoreHandler mHandler;

  /**
   * _localFieldCount is the number of observer slots the concrete binding registers. The two views
   * are passed in by that binding after it maps the layout.
   */
  protected ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView refresh, ImageView refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.refreshButton = refreshButton;
  }

  /**
   * The implementation decides whether setting the item schedules a rebind. getItem returns
   * whatever was last stored.
   */
  public abstract void setItem(@Nullable LoadMore item);

  @Nullable
  public LoadMore getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable LoadMoreHandler handler);

  @Nullable
  public LoadMoreHandler getHandler() {
    return mHandler;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_load_more, root, attachToRoot, component)
      ;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemLoadMoreBinding>inflateInternal(inflater, R.layout.item_load_more, null, false, component)
      ;
  }

  @Nullable
  public static ItemLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_load_more, cast to this type.
    return (ItemLoadMoreBinding)bind(component, view, R.layout.item_load_more);
  }
}
