/*
 * Declares the binding type for the item_product_tab layout. It holds the bindable handler and
 * item, leaves their setters to the implementing class, and offers static inflate and bind
 * factories. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component pass R.layout.item_product_tab to the ViewDataBinding helpers,
 * which keeps the layout and this type paired.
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
import com.lanrivel.izi.pages.profile.models.ProductTabHandler;
import com.lanrivel.izi.pages.profile.models.ProductTabUIModel;

public abstract class ItemProductTabBinding extends ViewDataBinding {
  @Bindable
  protected ProductTabHandler mHandler;

  @Bindable
  protected ProductTabUIModel mItem;

  /**
   * No view fields are held here; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemProductTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the implementing class can mark its own dirty bit and request a rebind.
   */
  public abstract void setHandler(@Nullable ProductTabHandler Handler);

  @Nullable
  public ProductTabHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable ProductTabUIModel Item);

  @Nullable
  public ProductTabUIModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_product_tab under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemProductTabBinding>inflateInternal(inflater, R.layout.item_product_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemProductTabBinding>inflateInternal(inflater, R.layout.item_product_tab, null, false, component);
  }

  public static ItemProductTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductTabBinding)bind(component, view, R.layout.item_product_tab);
  }
}
