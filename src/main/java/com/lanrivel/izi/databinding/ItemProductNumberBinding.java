/*
 * Declares the binding for the product-number layout. It holds a ProductId item and a
 * ProductNumberHandler as bindable fields and leaves their setters abstract for a subclass to
 * implement. Its static inflate and bind factories all resolve R.layout.item_product_number. The
 * short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take an explicit component.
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
import com.lanrivel.izi.pages.productcard.models.ProductId;
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductNumberHandler;

public abstract class ItemProductNumberBinding extends ViewDataBinding {
  @Bindable
  protected ProductId mItem;

  @Bindable
  protected ProductNumberHandler mHandler;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. It is the number of observable fields
   * the subclass tracks.
   */
  protected ItemProductNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProductId item);

  @Nullable
  public ProductId getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ProductNumberHandler handler);

  @Nullable
  public ProductNumberHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemProductNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductNumberBinding>inflateInternal(inflater, R.layout.item_product_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a view with no parent, so the caller must add it to a
    // container.
    return ViewDataBinding.<ItemProductNumberBinding>inflateInternal(inflater, R.layout.item_product_number, null, false, component);
  }

  @NonNull
  public static ItemProductNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_product_number, because the result is cast to this binding
    // type.
    return (ItemProductNumberBinding)bind(component, view, R.layout.item_product_number);
  }
}
