/*
 * Declares the typed view fields and the two bindable variables for the product header layout, and
 * offers static factories that either inflate that layout or attach to an existing view. Each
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
 * Setters are abstract so the concrete binding can mark its dirty bits and schedule a rebind; the
 * getters return the last value set, which may be null.
 */
public abstract class ItemProductInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CheckableAnimationView favorite;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @Bindable
  protected ProductHeader mItem;

  @Bindable
  protected ProductHeaderHandler mHandler;

  /**
   * The four views arrive already located in the inflated tree and are kept as public finals so
   * callers can reach them without looking them up.
   */
  protected ItemProductInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableAnimationView favorite, TextView name, TextView oldPrice, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
  }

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
  public static ItemProductInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductInfoHeaderBinding>inflateInternal(inflater, R.layout.item_product_info_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemProductInfoHeaderBinding>inflateInternal(inflater, R.layout.item_product_info_header, null, false, component);
  }

  public static ItemProductInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_product_info_header for this binding to map it.
    return (ItemProductInfoHeaderBinding)bind(component, view, R.layout.item_product_info_header);
  }
}
