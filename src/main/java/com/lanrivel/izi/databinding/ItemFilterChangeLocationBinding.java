/*
 * Abstract binding for item_filter_change_location with three named views and two variables. The
 * views are categoryName and title text views and a clear image; the variables are a RegionFilter
 * item and a RegionHandler. The static methods inflate the layout or bind an existing view, while
 * the concrete subclass implements the setters.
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
import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter;
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler;

public abstract class ItemFilterChangeLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView title;

  @Bindable
  protected RegionFilter mItem;

  @Bindable
  protected RegionHandler mHandler;

  /**
   * The view references come from the subclass's layout mapping and stay fixed for the life of the
   * binding.
   */
  protected ItemFilterChangeLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryName, ImageView clear, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.clear = clear;
    this.title = title;
  }

  /**
   * Implementations store the region filter and schedule a rebind.
   */
  public abstract void setItem(@Nullable RegionFilter item);

  @Nullable
  public RegionFilter getItem() {
    return mItem;
  }

  /**
   * Implementations store the handler; getHandler returns whatever was last stored.
   */
  public abstract void setHandler(@Nullable RegionHandler handler);

  @Nullable
  public RegionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemFilterChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params and the caller must add the
    // view.
    return ViewDataBinding.<ItemFilterChangeLocationBinding>inflateInternal(inflater, R.layout.item_filter_change_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is neither attached nor given container layout params.
    return ViewDataBinding.<ItemFilterChangeLocationBinding>inflateInternal(inflater, R.layout.item_filter_change_location, null, false, component);
  }

  @NonNull
  public static ItemFilterChangeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterChangeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_filter_change_location.
    return (ItemFilterChangeLocationBinding)bind(component, view, R.layout.item_filter_change_location);
  }
}
