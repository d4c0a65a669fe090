/*
 * Declares the typed binding for the item_manufacturer_selected layout. It holds the bindable
 * SelectedManufacturer item and SelectedManufacturerHandler and offers static inflate and bind
 * entry points, with no view fields. The short overloads pass DataBindingUtil's default component
 * to the deprecated overloads. Those inflate or bind through ViewDataBinding against that layout.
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
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectedManufacturerHandler;
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.models.SelectedManufacturer;

public abstract class ItemManufacturerSelectedBinding extends ViewDataBinding {
  @Bindable
  protected SelectedManufacturer mItem;

  @Bindable
  protected SelectedManufacturerHandler mHandler;

  /**
   * _localFieldCount is the number of observer slots the concrete binding registers.
   */
  protected ItemManufacturerSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation decides how a new item reaches the views. getItem returns the value last
   * stored.
   */
  public abstract void setItem(@Nullable SelectedManufacturer item);

  @Nullable
  public SelectedManufacturer getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable SelectedManufacturerHandler handler);

  @Nullable
  public SelectedManufacturerHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemManufacturerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManufacturerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_manufacturer_selected, root, attachToRoot, component)
      ;
  }

  @NonNull
  public static ItemManufacturerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManufacturerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<ItemManufacturerSelectedBinding>inflateInternal(inflater, R.layout.item_manufacturer_selected, null, false, component)
      ;
  }

  @Nullable
  public static ItemManufacturerSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemManufacturerSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_manufacturer_selected, cast to
    // this type.
    return (ItemManufacturerSelectedBinding)bind(component, view, R.layout.item_manufacturer_selected);
  }
}
