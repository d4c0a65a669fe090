/*
 * Declares the typed binding for item_filter_selectable_category, exposing the title, category
 * name and clear views as public fields. It holds two bindable variables, the CategoryFilter item
 * and a CategoriesHandler. Subclasses implement both setters, and the getters return the held
 * fields. The inflate and bind overloads all target R.layout.item_filter_selectable_category.
 * Those without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.CategoriesHandler;
import com.lanrivel.izi.pages.catalog.models.CategoryFilter;

public abstract class ItemFilterSelectableCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView title;

  @Bindable
  protected CategoryFilter mItem;

  /**
   * Second bindable variable, held separately from the item and written through setHandler.
   */
  @Bindable
  protected CategoriesHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots a subclass watches; the views arrive
   * already located, in the order categoryName, clear, title.
   */
  protected ItemFilterSelectableCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryName, ImageView clear, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.clear = clear;
    this.title = title;
  }

  public abstract void setItem(@Nullable CategoryFilter Item);

  @Nullable
  public CategoryFilter getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem, so each subclass decides how a new handler marks the binding for a
   * rebind.
   */
  public abstract void setHandler(@Nullable CategoriesHandler Handler);

  @Nullable
  public CategoriesHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemFilterSelectableCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSelectableCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false only uses root for layout params.
    return ViewDataBinding.<ItemFilterSelectableCategoryBinding>inflateInternal(inflater, R.layout.item_filter_selectable_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterSelectableCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSelectableCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<ItemFilterSelectableCategoryBinding>inflateInternal(inflater, R.layout.item_filter_selectable_category, null, false, component);
  }

  public static ItemFilterSelectableCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterSelectableCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding for the view, looked up by the item_filter_selectable_category
    // layout id.
    return (ItemFilterSelectableCategoryBinding)bind(component, view, R.layout.item_filter_selectable_category);
  }
}
