/*
 * Declares the typed view fields and the bindable item and handler for the older product header
 * layout, which adds date and place text views to the name, price, old price and favorite views.
 * Static factories either inflate item_product_info_header_old or attach to an existing view. Each
 * factory without a component delegates to its overload that takes one, passing DataBindingUtil's
 * default component.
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
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductHeaderHandler;
import com.lanrivel.productapi.models.ProductHeader;
import com.example.views.CheckableAnimationView;

/**
 * Uses the same ProductHeader and ProductHeaderHandler types as ItemProductInfoHeaderBinding, so
 * the same item and handler can feed either layout.
 */
public abstract class ItemProductInfoHeaderOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final CheckableAnimationView favorite;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView price;

  @Bindable
  protected ProductHeader mItem;

  @Bindable
  protected ProductHeaderHandler mHandler;

  /**
   * The six views are passed already located in the inflated tree, in alphabetical order of their
   * field names.
   */
  protected ItemProductInfoHeaderOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, CheckableAnimationView favorite, TextView name,
      TextView oldPrice, TextView place, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.favorite = favorite;
    this.name = name;
    this.oldPrice = oldPrice;
    this.place = place;
    this.price = price;
  }

  /**
   * The setter is abstract so the concrete binding can mark its dirty bit and schedule a rebind;
   * getItem returns the last value set, possibly null.
   */
  public abstract void setItem(@Nullable ProductHeader item);

  @Nullable
  public ProductHeader getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ProductHeaderHandler handler);

  @Nullable
  public ProductHeaderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemProductInfoHeaderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInfoHeaderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemProductInfoHeaderOldBinding>inflateInternal(inflater, R.layout.item_product_info_header_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductInfoHeaderOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInfoHeaderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemProductInfoHeaderOldBinding>inflateInternal(inflater, R.layout.item_product_info_header_old, null, false, component);
  }

  public static ItemProductInfoHeaderOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductInfoHeaderOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_product_info_header_old for this binding to map
    // it.
    return (ItemProductInfoHeaderOldBinding)bind(component, view, R.layout.item_product_info_header_old);
  }
}
