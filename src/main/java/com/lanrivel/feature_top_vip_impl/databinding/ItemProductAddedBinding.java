/*
 * Base binding for the item_product_added layout, with one bindable ProductAdded variable. The
 * getter returns the protected field. The abstract setter leaves storing and rebinding to the
 * subclass, which fills the image, title and description from the item. The inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.item_product_added,
 * and the shorter ones supply the default component.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.feature_top_vip_impl.R;
import com.lanrivel.feature_top_vip_impl.select.presentation.models.ProductAdded;

/**
 * Data binding class for the item_product_added layout: the just placed product's image, title and description.
 */
@SuppressWarnings("all")
public abstract class ItemProductAddedBinding extends ViewDataBinding {
  /**
   * The only bindable variable; the implementation reads the image, title and description from it
   * on each rebind.
   */
  @Bindable
  protected ProductAdded mItem;

  protected ItemProductAddedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, sets dirty bit 0x1 and requests a rebind; a null item is
   * stored but leaves the views unchanged.
   */
  public abstract void setItem(@Nullable ProductAdded item);

  @Nullable
  public ProductAdded getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemProductAddedBinding>inflateInternal(inflater, R.layout.item_product_added, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductAddedBinding>inflateInternal(inflater, R.layout.item_product_added, null, false, component);
  }

  @NonNull
  public static ItemProductAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_product_added layout.
    return (ItemProductAddedBinding)bind(component, view, R.layout.item_product_added);
  }
}
