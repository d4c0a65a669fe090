/*
 * Defines the typed view holder for the item_profile_region layout. It keeps three view references
 * fixed at construction and holds a RegionHandler and a ProfileRegion as bindable variables, whose
 * setters the subclass supplies. The static inflate methods build the holder from the layout
 * resource, and the bind methods attach it to a view that already exists. Any path that is not
 * given a component uses DataBindingUtil's default component.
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
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler;
import com.lanrivel.izi.pages.profile.preferences.general.models.ProfileRegion;

public abstract class ItemProfileRegionBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass's setHandler, so getHandler returns whatever was last set,
   * null included.
   */
  @Bindable
  protected RegionHandler mHandler;

  @Bindable
  protected ProfileRegion mItem;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields the subclass may register listeners on.
   */
  protected ItemProfileRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName, ImageView clear, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.clear = clear;
    this.title = title;
  }

  public abstract void setHandler(@Nullable RegionHandler handler);

  @Nullable
  public ProfileRegion getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable ProfileRegion item);

  @Nullable
  public RegionHandler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemProfileRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileRegionBinding>inflateInternal(inflater, R.layout.item_profile_region, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ItemProfileRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileRegionBinding>inflateInternal(inflater, R.layout.item_profile_region, null, false, component);
  }

  /**
   * Expects a view inflated from item_profile_region, since the base bind looks the binding up by
   * that layout id.
   */
  public static ItemProfileRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileRegionBinding)bind(component, view, R.layout.item_profile_region);
  }
}
