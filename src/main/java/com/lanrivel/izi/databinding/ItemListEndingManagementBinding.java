/*
 * Declares the binding type for the item_list_ending_management layout: it holds an optional
 * ListEnding item plus the refresh TextView and refreshButton ImageView supplied by a subclass,
 * and its static inflate and bind overloads all end in ViewDataBinding calls with that layout id.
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

public abstract class ItemListEndingManagementBinding extends ViewDataBinding {
  /**
   * Written through the abstract setItem; getItem returns it unchanged and may return null.
   */
  @Nullable
  @Bindable
  protected com.lanrivel.core_pagination.ListEnding mItem;

  @NonNull
  public final android.widget.TextView refresh;

  @NonNull
  public final android.widget.ImageView refreshButton;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the two views
   * are the ones it located in the layout.
   */
  protected ItemListEndingManagementBinding(Object _bindingComponent, View _root,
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
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the overload that takes a
   * component.
   */
  @NonNull
  public static ItemListEndingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListEndingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListEndingManagementBinding>inflateInternal(inflater, R.layout.item_list_ending_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemListEndingManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListEndingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListEndingManagementBinding>inflateInternal(inflater, R.layout.item_list_ending_management, null, false, component);
  }

  public static ItemListEndingManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_list_ending_management.
   */
  @Deprecated
  public static ItemListEndingManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListEndingManagementBinding)bind(component, view, R.layout.item_list_ending_management);
  }
}
