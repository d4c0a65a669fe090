/*
 * Declares the binding for the item_product_attribute layout, which holds one bindable Attribute
 * in mItem. The static factories either inflate that layout or bind an existing view to it, using
 * the default component when none is given. ItemProductAttributeBindingImpl supplies setItem,
 * which stores the value and schedules a rebind.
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

import com.lanrivel.izi.R;
import com.lanrivel.productapi.models.Attribute;

public abstract class ItemProductAttributeBinding extends ViewDataBinding {
  @Bindable
  protected Attribute mItem;

  protected ItemProductAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the attribute and mark it dirty. getItem then returns the stored value,
   * which may be null.
   */
  public abstract void setItem(@Nullable Attribute item);

  @Nullable
  public Attribute getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overloads forward with DataBindingUtil.getDefaultComponent(), so both paths
    // end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductAttributeBinding>inflateInternal(inflater, R.layout.item_product_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached for the caller
    // to add.
    return ViewDataBinding.<ItemProductAttributeBinding>inflateInternal(inflater, R.layout.item_product_attribute, null, false, component);
  }

  public static ItemProductAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_product_attribute, the layout id passed
    // along with it.
    return (ItemProductAttributeBinding)bind(component, view, R.layout.item_product_attribute);
  }
}
