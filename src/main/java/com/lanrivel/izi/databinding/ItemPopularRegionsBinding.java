/*
 * Declares the five city views and the bindable PopularCities item and RegionHandler for the
 * item_popular_regions layout, plus static factories that inflate that layout or attach to a view
 * already inflated from it. The setters are abstract and left to a subclass; the getters return
 * whatever is stored in mItem and mHandler.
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
import com.lanrivel.izi.pages.regions.models.PopularCities;
import com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler;
import com.example.views.PopularCityView;

public abstract class ItemPopularRegionsBinding extends ViewDataBinding {
  @NonNull
  public final PopularCityView cityImage1;

  @NonNull
  public final PopularCityView cityImage2;

  @NonNull
  public final PopularCityView cityImage3;

  @NonNull
  public final PopularCityView cityImage4;

  @NonNull
  public final PopularCityView cityImage5;

  @Bindable
  protected PopularCities mItem;

  @Bindable
  protected RegionHandler mHandler;

  /**
   * The five views arrive already located by the subclass; _localFieldCount is the number of
   * observable fields the subclass may register.
   */
  protected ItemPopularRegionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PopularCityView cityImage1, PopularCityView cityImage2, PopularCityView cityImage3,
      PopularCityView cityImage4, PopularCityView cityImage5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityImage1 = cityImage1;
    this.cityImage2 = cityImage2;
    this.cityImage3 = cityImage3;
    this.cityImage4 = cityImage4;
    this.cityImage5 = cityImage5;
  }

  /**
   * There is no body here; a subclass stores the item and decides which views it refreshes.
   */
  public abstract void setItem(@Nullable PopularCities item);

  @Nullable
  public PopularCities getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable RegionHandler handler);

  @Nullable
  public RegionHandler getHandler() {
    return mHandler;
  }

  /**
   * This uses DataBindingUtil's default component and delegates to the deprecated overload that
   * takes one.
   */
  @NonNull
  public static ItemPopularRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_popular_regions, adds it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ItemPopularRegionsBinding>inflateInternal(inflater, R.layout.item_popular_regions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached and without layout params from a parent.
    return ViewDataBinding.<ItemPopularRegionsBinding>inflateInternal(inflater, R.layout.item_popular_regions, null, false, component);
  }

  public static ItemPopularRegionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularRegionsBinding bind(@NonNull View view, @Nullable Object component) {
    // This attaches to an already inflated view; the cast holds only for a view inflated from
    // item_popular_regions.
    return (ItemPopularRegionsBinding)bind(component, view, R.layout.item_popular_regions);
  }
}
