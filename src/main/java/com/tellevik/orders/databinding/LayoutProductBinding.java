/*
 * Base binding type for layout_product that holds the bindable ProductMainInfo item. inflate and
 * bind go through the default DataBindingComponent and return the layout's concrete binding, which
 * implements setItem and draws the item.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;

/**
 * Binding of layout_product: the ordered product: photo, name, price and count.
 */
public abstract class LayoutProductBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem, which also schedules the redraw, and read there in
   * executeBindings.
   */
  @Bindable
  protected com.example.orderapi.models.ProductMainInfo mItem;

  protected LayoutProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.example.orderapi.models.ProductMainInfo item);

  @Nullable
  public com.example.orderapi.models.ProductMainInfo getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutProductBinding>inflateInternal(inflater, R.layout.layout_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from layout_product instead of inflating a new one.
   */
  public static LayoutProductBinding bind(@NonNull View view) {
    return ((LayoutProductBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_product));
  }
}
