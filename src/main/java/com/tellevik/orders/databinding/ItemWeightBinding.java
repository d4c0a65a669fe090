/*
 * Binds the item_weight layout, whose radio button is exposed as productSold, to a WeightUI item
 * and a WeightHandler. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_weight, and uses the default binding component when none is passed.
 * setHandler and setItem are abstract, so a subclass decides how a change is recorded and when the
 * view is rebound. The getters only return the protected fields.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;
import com.tellevik.orders.confirmation.weight.handler.WeightHandler;
import com.tellevik.orders.confirmation.weight.models.WeightUI;

public abstract class ItemWeightBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton productSold;

  @Bindable
  protected WeightHandler mHandler;

  @Bindable
  protected WeightUI mItem;

  protected ItemWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton productSold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productSold = productSold;
  }

  public abstract void setHandler(@Nullable WeightHandler handler);

  @Nullable
  public WeightUI getItem() {
    return mItem;
  }

  @Nullable
  public WeightHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable WeightUI item);

  @NonNull
  public static ItemWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeightBinding>inflateInternal(inflater, R.layout.item_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemWeightBinding>inflateInternal(inflater, R.layout.item_weight, null, false, component);
  }

  @NonNull
  public static ItemWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning this binding type for a view inflated from
    // R.layout.item_weight.
    return (ItemWeightBinding)bind(component, view, R.layout.item_weight);
  }
}
