/*
 * Declares the typed binding for the custom product block layout: it holds the product list view,
 * the bindable item and handler, and static factories. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_custom_product_block, using
 * DataBindingUtil's default component unless one is given. Subclasses implement setItem and
 * setHandler, and these must store into mItem and mHandler, because the getters here return those
 * fields directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.homefeed.presentation.adapters.CustomProductsBlockUI;
import com.lanrivel.izi.pages.homefeed.presentation.handlers.CustomBlockHandler;

public abstract class ItemCustomProductBlockBinding extends ViewDataBinding {
  /**
   * This is the only view exposed; the implementation keeps the title text and the clickable
   * layout in private fields.
   */
  @NonNull
  public final RecyclerView productsList;

  @Bindable
  protected CustomProductsBlockUI mItem;

  @Bindable
  protected CustomBlockHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * productsList is passed in already found in the inflated tree.
   */
  protected ItemCustomProductBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsList = productsList;
  }

  public abstract void setItem(@Nullable CustomProductsBlockUI item);

  @Nullable
  public CustomProductsBlockUI getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable CustomBlockHandler handler);

  @Nullable
  public CustomBlockHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemCustomProductBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the four-argument overload does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomProductBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout params and, when attachToRoot is true, is where the view
    // is added; a null root yields a detached view.
    return ViewDataBinding.<ItemCustomProductBlockBinding>inflateInternal(inflater, R.layout.item_custom_product_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomProductBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomProductBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemCustomProductBlockBinding>inflateInternal(inflater, R.layout.item_custom_product_block, null, false, component);
  }

  public static ItemCustomProductBlockBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomProductBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view.
    return (ItemCustomProductBlockBinding)bind(component, view, R.layout.item_custom_product_block);
  }
}
