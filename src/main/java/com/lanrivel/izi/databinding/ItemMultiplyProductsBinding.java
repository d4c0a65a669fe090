/*
 * Supplies the typed entry points for item_multiply_products: getters return mItem and mHandler as
 * they stand, and the abstract setters leave how values reach the views to the concrete subclass.
 * Every inflate or bind overload ends in ViewDataBinding's static calls with that layout id,
 * adding DataBindingUtil's default component when the caller gives none.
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
import com.lanrivel.izi.pages.addproduct.presentation.handlers.MultiplyProductsHandler;
import com.lanrivel.izi.pages.addproduct.models.blocks.MultiplyProductsBlock;

/**
 * Base binding for R.layout.item_multiply_products with a bindable MultiplyProductsBlock item and
 * MultiplyProductsHandler. No view is exposed as a field.
 */
public abstract class ItemMultiplyProductsBinding extends ViewDataBinding {
  /**
   * Null until assigned; read back by getItem.
   */
  @Bindable
  protected MultiplyProductsBlock mItem;

  @Bindable
  protected MultiplyProductsHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves.
   */
  protected ItemMultiplyProductsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so a null or new block is handled entirely by the concrete binding.
   */
  public abstract void setItem(@Nullable MultiplyProductsBlock item);

  @Nullable
  public MultiplyProductsBlock getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, for the handler.
   */
  public abstract void setHandler(@Nullable MultiplyProductsHandler handler);

  @Nullable
  public MultiplyProductsHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the view is added to
   * root.
   */
  @NonNull
  public static ItemMultiplyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the three-argument form passes the default
   * one here.
   */
  @NonNull
  @Deprecated
  public static ItemMultiplyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No type argument is written; Java infers ItemMultiplyProductsBinding from the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_multiply_products, root, attachToRoot, component)
      ;
  }

  /**
   * Inflates with no parent, so the view is never attached.
   */
  @NonNull
  public static ItemMultiplyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless overload: a null parent and false leave the view detached, without
   * parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemMultiplyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiplyProductsBinding>inflateInternal(inflater, R.layout.item_multiply_products, null, false, component)
      ;
  }

  /**
   * Binds a view already inflated from item_multiply_products, using the default component.
   */
  @Nullable
  public static ItemMultiplyProductsBinding bind(@NonNull View view) {
    // Hands the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemMultiplyProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_multiply_products.
    return (ItemMultiplyProductsBinding)bind(component, view, R.layout.item_multiply_products);
  }
}
