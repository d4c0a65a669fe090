/*
 * Types the binding of the filter bar's select-filter chip: the title view is exposed as a field,
 * and the filter and its handler are bindable variables whose setters the concrete subclass
 * implements. Every static factory resolves to item_catalog_filter_checkbox through
 * ViewDataBinding; the short forms add DataBindingUtil's default component, and the parentless
 * forms inflate without a container.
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

/**
 * Binding for item_catalog_filter_checkbox: a select filter in the catalog's filter bar, its title,
 * the first chosen value and how many more; a click hands the filter to the handler.
 */
public abstract class ItemCatalogFilterCheckboxBinding extends ViewDataBinding {
  /**
   * The only view this type exposes; any other view of the layout is reached through getRoot().
   */
  @NonNull
  public final TextView title;

  /**
   * Null until assigned; getItem returns it as it is.
   */
  @Bindable
  protected com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter mItem;

  @Bindable
  protected com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler mHandler;

  /**
   * The subclass passes the views from its view map in this order: title.
   */
  protected ItemCatalogFilterCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Abstract, so how the filter reaches the views is up to the concrete binding; null is accepted.
   */
  public abstract void setItem(@Nullable com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter Item);

  @Nullable
  public com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, for the handler that receives the click.
   */
  public abstract void setHandler(@Nullable com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler Handler);

  @Nullable
  public com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler getHandler() {
    return mHandler;
  }

  /**
   * In a RecyclerView adapter, inflate(inflater, parent, false) yields a row sized by parent's
   * layout params, which the RecyclerView then attaches itself.
   */
  @NonNull
  public static ItemCatalogFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the three-argument form covers the usual
   * case.
   */
  @NonNull
  @Deprecated
  public static ItemCatalogFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemCatalogFilterCheckboxBinding>inflateInternal(inflater, R.layout.item_catalog_filter_checkbox, root, attachToRoot, component);
  }

  /**
   * Creates the view detached, with no container supplying layout params.
   */
  @NonNull
  public static ItemCatalogFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogFilterCheckboxBinding>inflateInternal(inflater, R.layout.item_catalog_filter_checkbox, null, false, component);
  }

  /**
   * The view must come from item_catalog_filter_checkbox.
   */
  public static ItemCatalogFilterCheckboxBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogFilterCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCatalogFilterCheckboxBinding)bind(component, view, R.layout.item_catalog_filter_checkbox);
  }
}
