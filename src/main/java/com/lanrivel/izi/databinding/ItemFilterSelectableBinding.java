/*
 * Declares the typed binding for item_filter_selectable, exposing a title, a category name text
 * and a clear image as public fields. It keeps the bound Filter in mItem, and subclasses supply
 * setItem. The static inflate and bind methods hand R.layout.item_filter_selectable to
 * ViewDataBinding. When no component is given, they use DataBindingUtil.getDefaultComponent().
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
import com.example.global.datarepository.models.filters.Filter;

public abstract class ItemFilterSelectableBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView title;

  @Bindable
  protected Filter mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already located, in the order categoryName, clear, title.
   */
  protected ItemFilterSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryName, ImageView clear, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.clear = clear;
    this.title = title;
  }

  public abstract void setItem(@Nullable Filter Item);

  @Nullable
  public Filter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFilterSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false only uses root for layout params.
    return ViewDataBinding.<ItemFilterSelectableBinding>inflateInternal(inflater, R.layout.item_filter_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root must be attached by the caller.
    return ViewDataBinding.<ItemFilterSelectableBinding>inflateInternal(inflater, R.layout.item_filter_selectable, null, false, component);
  }

  public static ItemFilterSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view, looked up by the item_filter_selectable layout id.
    return (ItemFilterSelectableBinding)bind(component, view, R.layout.item_filter_selectable);
  }
}
