/*
 * Declares the binding type for the item_list_ending_product_card layout, with an optional
 * ListEnding item and the refresh TextView and refreshButton ImageView supplied by a subclass; the
 * static inflate and bind overloads resolve a component, either the default or the one given, and
 * hand the work to ViewDataBinding with this layout id.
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

public abstract class ItemListEndingProductCardBinding extends ViewDataBinding {
  /**
   * Set through the abstract setItem; getItem returns it unchanged and may return null.
   */
  @Nullable
  @Bindable
  protected com.lanrivel.core_pagination.ListEnding mItem;

  @NonNull
  public final android.widget.TextView refresh;

  @NonNull
  public final android.widget.ImageView refreshButton;

  /**
   * The subclass supplies how many observable slots it uses and the two views it found in the
   * layout.
   */
  protected ItemListEndingProductCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView refresh,
      android.widget.ImageView refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.refreshButton = refreshButton;
  }

  public abstract void setItem(@Nullable com.lanrivel.core_pagination.ListEnding item);

  @Nullable
  public com.lanrivel.core_pagination.ListEnding getItem() {
    return mItem;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
   * takes a component.
   */
  @NonNull
  public static ItemListEndingProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListEndingProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListEndingProductCardBinding>inflateInternal(inflater, R.layout.item_list_ending_product_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListEndingProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
   */
  @Deprecated
  @NonNull
  public static ItemListEndingProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListEndingProductCardBinding>inflateInternal(inflater, R.layout.item_list_ending_product_card, null, false, component);
  }

  public static ItemListEndingProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_list_ending_product_card.
   */
  @Deprecated
  public static ItemListEndingProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListEndingProductCardBinding)bind(component, view, R.layout.item_list_ending_product_card);
  }
}
