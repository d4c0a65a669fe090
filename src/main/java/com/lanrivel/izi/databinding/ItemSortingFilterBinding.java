/*
 * Declares the binding type for the item_sorting_filter layout, with a RadioButtonFilterItem and a
 * SortingHandler as bindable variables. The static inflate and bind overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. The subclass implements both setters and applies
 * the values to the view; the getters return whatever was last stored.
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
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.SortingHandler;
import com.example.global.datarepository.models.filters.RadioButtonFilterItem;

public abstract class ItemSortingFilterBinding extends ViewDataBinding {
  @Bindable
  protected RadioButtonFilterItem mItem;

  @Bindable
  protected SortingHandler mHandler;

  protected ItemSortingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public RadioButtonFilterItem getItem() {
    return mItem;
  }

  public SortingHandler getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable SortingHandler handler);

  public abstract void setItem(@Nullable RadioButtonFilterItem item);

  @NonNull
  public static ItemSortingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root immediately; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemSortingFilterBinding>inflateInternal(inflater, R.layout.item_sorting_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemSortingFilterBinding>inflateInternal(inflater, R.layout.item_sorting_filter, null, false, component);
  }

  public static ItemSortingFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortingFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for an existing view of this
    // layout.
    return (ItemSortingFilterBinding)bind(component, view, R.layout.item_sorting_filter);
  }
}
