/*
 * Types the binding of a category tile: its image and text views are exposed as fields, and the
 * category and its handler are bindable variables whose setters the concrete subclass implements.
 * The static factories inflate or attach item_category through ViewDataBinding, defaulting the
 * component through DataBindingUtil when none is given.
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

/**
 * Binding for item_category: a category tile of the home feed's strip, its icon and name; a click hands the category to the handler.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  /**
   * Both views are set once in the constructor from the subclass's view map and never reassigned.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Null until assigned; getItem hands it back unchanged.
   */
  @Bindable
  protected com.example.global.datarepository.models.category.Category mItem;

  @Bindable
  protected com.lanrivel.izi.pages.homefeed.presentation.handlers.CategoryHandler mHandler;

  /**
   * The subclass passes the views from its view map in this order: image, text.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * Abstract, so the concrete binding decides how the category reaches image and text; null is
   * accepted.
   */
  public abstract void setItem(@Nullable com.example.global.datarepository.models.category.Category Item);

  @Nullable
  public com.example.global.datarepository.models.category.Category getItem() {
    return mItem;
  }

  /**
   * Counterpart of setItem, for the handler a tile click goes to.
   */
  public abstract void setHandler(@Nullable com.lanrivel.izi.pages.homefeed.presentation.handlers.CategoryHandler Handler);

  @Nullable
  public com.lanrivel.izi.pages.homefeed.presentation.handlers.CategoryHandler getHandler() {
    return mHandler;
  }

  /**
   * Typical adapter use: inflate(inflater, parent, false) creates a tile with parent's layout
   * params, left for the RecyclerView to attach.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the other forms delegate here or to its
   * parentless twin.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  /**
   * Parentless form: the tile is created detached and without container layout params.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  /**
   * The view must come from item_category.
   */
  public static ItemCategoryBinding bind(@NonNull View view) {
    // Same default component as the short inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
