/*
 * Declares the binding for the product description row: one TextView named text and a bindable
 * ProductDescription item. Static factories either inflate item_product_decsription or attach to
 * an existing view. The subclass implements setItem and does the binding work.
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
import com.lanrivel.izi.pages.productcard.models.ProductDescription;

public abstract class ItemProductDecsriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected ProductDescription mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass may watch;
   * ItemProductDecsriptionBindingImpl passes 0.
   */
  protected ItemProductDecsriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setItem(@Nullable ProductDescription item);

  @Nullable
  public ProductDescription getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot is passed through, so with true the new
   * view is added to root.
   */
  @NonNull
  public static ItemProductDecsriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDecsriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDecsriptionBinding>inflateInternal(inflater, R.layout.item_product_decsription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDecsriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDecsriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<ItemProductDecsriptionBinding>inflateInternal(inflater, R.layout.item_product_decsription, null, false, component);
  }

  public static ItemProductDecsriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDecsriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_product_decsription layout, whose id is
    // passed here.
    return (ItemProductDecsriptionBinding)bind(component, view, R.layout.item_product_decsription);
  }
}
