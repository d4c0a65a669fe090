/*
 * Declares the product-states block binding: an error view, a RecyclerView and a bindable
 * ProductStates item, plus factories for R.layout.item_add_product_states. The inflate and bind
 * overloads without a component use the default DataBindingComponent and delegate to the
 * deprecated overloads that take one. ItemAddProductStatesBindingImpl implements setItem.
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
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductStates;
import com.example.views.FormErrorView;

public abstract class ItemAddProductStatesBinding extends ViewDataBinding {
  @NonNull
  public final FormErrorView error;

  /**
   * The binding code shown only fetches this view; filling it is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setItem is called; getItem returns it unchanged.
   */
  @Bindable
  protected ProductStates mItem;

  /**
   * The error and recyclerView arguments must be the views at the slots the subclass maps for
   * them.
   */
  protected ItemAddProductStatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormErrorView error, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable ProductStates item);

  @Nullable
  public ProductStates getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddProductStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddProductStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root.
    return ViewDataBinding.<ItemAddProductStatesBinding>inflateInternal(inflater, R.layout.item_add_product_states, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddProductStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddProductStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<ItemAddProductStatesBinding>inflateInternal(inflater, R.layout.item_add_product_states, null, false, component);
  }

  public static ItemAddProductStatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddProductStatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from item_add_product_states.
    return (ItemAddProductStatesBinding)bind(component, view, R.layout.item_add_product_states);
  }
}
