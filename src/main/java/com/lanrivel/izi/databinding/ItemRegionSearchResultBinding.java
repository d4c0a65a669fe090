/*
 * Defines the typed view holder for the item_region_search_result layout. It exposes no view
 * references and holds only a RegionHandler and a RegionSearchResult as bindable variables, whose
 * setters the subclass provides. The static inflate methods build it from the layout resource and
 * the bind methods attach it to an existing view; without an explicit component, both use
 * DataBindingUtil's default one.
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
import com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler;
import com.example.global.datarepository.models.regions.RegionSearchResult;

public abstract class ItemRegionSearchResultBinding extends ViewDataBinding {
  /**
   * This RegionHandler comes from the regions handlers package, not the catalog filters one used
   * by the profile region row.
   */
  @Bindable
  protected RegionHandler mHandler;

  @Bindable
  protected RegionSearchResult mItem;

  /**
   * Only the root and the local field count reach the base class, since the layout exposes no
   * named views.
   */
  protected ItemRegionSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable RegionHandler handler);

  @Nullable
  public RegionSearchResult getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable RegionSearchResult item);

  @Nullable
  public RegionHandler getHandler() {
    return mHandler;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemRegionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegionSearchResultBinding>inflateInternal(inflater, R.layout.item_region_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root without container layout parameters until it is
   * added.
   */
  @NonNull
  public static ItemRegionSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegionSearchResultBinding>inflateInternal(inflater, R.layout.item_region_search_result, null, false, component);
  }

  /**
   * Expects a view inflated from item_region_search_result, since the base bind resolves the
   * binding by that layout id.
   */
  public static ItemRegionSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRegionSearchResultBinding)bind(component, view, R.layout.item_region_search_result);
  }
}
