/*
 * Declares the product-state row binding: the name and desc TextViews, the bindable ProductState
 * item and ProductStateHandler, and static factories. Every inflate overload ends in
 * inflateInternal with R.layout.item_add_product_state, and bind attaches to a view already
 * inflated from that layout. ItemAddProductStateBindingImpl supplies the two setters.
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
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductState;
import com.lanrivel.izi.pages.addproduct.presentation.adapters.ProductStatesCompositeUnit;

public abstract class ItemAddProductStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  /**
   * Null until setItem is called; getItem returns it unchanged.
   */
  @Bindable
  protected ProductState mItem;

  /**
   * Read when the row is tapped rather than at bind time, so it can be swapped without rebinding
   * views.
   */
  @Bindable
  protected ProductStatesCompositeUnit.ProductStateHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots this binding may register
   * listeners in.
   */
  protected ItemAddProductStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.name = name;
  }

  public abstract void setItem(@Nullable ProductState item);

  @Nullable
  public ProductState getItem() {
    return mItem;
  }

  public abstract void setHandler(
      @Nullable ProductStatesCompositeUnit.ProductStateHandler handler);

  @Nullable
  public ProductStatesCompositeUnit.ProductStateHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemAddProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddProductStateBinding>inflateInternal(inflater, R.layout.item_add_product_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddProductStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root view itself.
    return ViewDataBinding.<ItemAddProductStateBinding>inflateInternal(inflater, R.layout.item_add_product_state, null, false, component);
  }

  public static ItemAddProductStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddProductStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from item_add_product_state.
    return (ItemAddProductStateBinding)bind(component, view, R.layout.item_add_product_state);
  }
}
