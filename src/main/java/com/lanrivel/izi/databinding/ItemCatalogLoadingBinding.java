/*
 * Declares the bindable pagination loading footer item for the item_catalog_loading layout, plus
 * static factories that inflate that layout or bind an existing view of it. The concrete binding
 * decides what setItem does.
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

import com.lanrivel.core_components.pagination.PaginationFooter;
import com.lanrivel.izi.R;

public abstract class ItemCatalogLoadingBinding extends ViewDataBinding {
  @Bindable
  protected PaginationFooter.Companion.Loading mItem;

  protected ItemCatalogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation decides whether setting the item triggers a rebind.
   */
  public abstract void setItem(@Nullable PaginationFooter.Companion.Loading item);

  @Nullable
  public PaginationFooter.Companion.Loading getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCatalogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCatalogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_catalog_loading under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemCatalogLoadingBinding>inflateInternal(inflater, R.layout.item_catalog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCatalogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemCatalogLoadingBinding>inflateInternal(inflater, R.layout.item_catalog_loading, null, false, component);
  }

  public static ItemCatalogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_catalog_loading.
    return (ItemCatalogLoadingBinding)bind(component, view, R.layout.item_catalog_loading);
  }
}
