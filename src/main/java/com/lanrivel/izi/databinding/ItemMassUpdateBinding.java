/*
 * Declares the typed binding for the item_mass_update layout. It holds the bindable MassUpdate
 * item and MassUpdateHandler and offers static inflate and bind entry points, with no view fields.
 * The short overloads pass DataBindingUtil's default component to the deprecated overloads. Those
 * inflate or bind through ViewDataBinding against that layout.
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
import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.handler.MassUpdateHandler;
import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.models.MassUpdate;

public abstract class ItemMassUpdateBinding extends ViewDataBinding {
  @Bindable
  protected MassUpdate mItem;

  @Bindable
  protected MassUpdateHandler mHandler;

  /**
   * _localFieldCount is the number of observer slots the concrete binding registers.
   */
  protected ItemMassUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation decides how a new item reaches the views. getItem returns the value last
   * stored.
   */
  public abstract void setItem(@Nullable MassUpdate item);

  @Nullable
  public MassUpdate getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable MassUpdateHandler handler);

  @Nullable
  public MassUpdateHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemMassUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMassUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mass_update, root, attachToRoot, component)
      ;
  }

  @NonNull
  public static ItemMassUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMassUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<ItemMassUpdateBinding>inflateInternal(inflater, R.layout.item_mass_update, null, false, component)
      ;
  }

  @Nullable
  public static ItemMassUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemMassUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_mass_update, cast to this type.
    return (ItemMassUpdateBinding)bind(component, view, R.layout.item_mass_update);
  }
}
