/*
 * Declares the binding type for the product-info row layout. It exposes the commissionTitle view
 * and holds bindable item and handler fields, whose setters a concrete subclass must supply. Every
 * static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_order_product_info. The overloads without a component argument pass the default
 * binding component.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;
import com.tellevik.orders.global.handlers.ProductHandler;
import com.tellevik.orders.global.models.OrderProductInfoUI;

public abstract class ItemOrderProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView commissionTitle;

  @Bindable
  protected OrderProductInfoUI mItem;

  @Bindable
  protected ProductHandler mHandler;

  /**
   * commissionTitle arrives already located by the subclass; this class only stores it.
   */
  protected ItemOrderProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionTitle = commissionTitle;
  }

  /**
   * The subclass stores mItem and schedules a rebind; getItem just returns the stored field.
   */
  public abstract void setItem(@Nullable OrderProductInfoUI item);

  @Nullable
  public OrderProductInfoUI getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ProductHandler handler);

  @Nullable
  public ProductHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's global default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderProductInfoBinding>inflateInternal(inflater, R.layout.item_order_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemOrderProductInfoBinding>inflateInternal(inflater, R.layout.item_order_product_info, null, false, component);
  }

  public static ItemOrderProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_order_product_info.
    return (ItemOrderProductInfoBinding)bind(component, view, R.layout.item_order_product_info);
  }
}
