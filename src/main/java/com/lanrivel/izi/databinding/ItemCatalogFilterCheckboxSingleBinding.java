/*
 * Declares the bindable handler and item for the single checkbox filter row layout and its title
 * view, plus static factories. The factories inflate that layout or attach to an existing view,
 * which yields the concrete binding.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.example.global.datarepository.models.filters.CheckboxFilter;
import com.example.global.datarepository.models.filters.CheckboxHandler;

public abstract class ItemCatalogFilterCheckboxSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected CheckboxHandler mHandler;

  @Bindable
  protected CheckboxFilter mItem;

  protected ItemCatalogFilterCheckboxSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setHandler(@Nullable CheckboxHandler handler);

  @Nullable
  public CheckboxHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable CheckboxFilter item);

  @Nullable
  public CheckboxFilter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCatalogFilterCheckboxSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCatalogFilterCheckboxSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_catalog_filter_checkbox_single under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemCatalogFilterCheckboxSingleBinding>inflateInternal(inflater, R.layout.item_catalog_filter_checkbox_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogFilterCheckboxSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCatalogFilterCheckboxSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemCatalogFilterCheckboxSingleBinding>inflateInternal(inflater, R.layout.item_catalog_filter_checkbox_single, null, false, component);
  }

  public static ItemCatalogFilterCheckboxSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogFilterCheckboxSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view came from
    // item_catalog_filter_checkbox_single.
    return (ItemCatalogFilterCheckboxSingleBinding)bind(component, view, R.layout.item_catalog_filter_checkbox_single);
  }
}
