/*
 * Abstract binding for R.layout.item_top_vip_option that exposes the layout's RadioButton as
 * russian and holds an Option item and an OptionHandler, whose setters the implementing class
 * provides. The static inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and pass this layout's id to ViewDataBinding.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.feature_top_vip_impl.R;
import com.lanrivel.feature_top_vip_impl.optionselect.presentation.OptionHandler;
import com.lanrivel.feature_top_vip_impl.select.models.Option;

public abstract class ItemTopVipOptionBinding extends ViewDataBinding {
  @Bindable
  protected Option mItem;

  @Bindable
  protected OptionHandler mHandler;

  /**
   * Filled from the view handed over by the implementing class; it is the only view this type
   * exposes.
   */
  @NonNull
  public final RadioButton russian;

  /**
   * _localFieldCount is the number of observable fields the implementing class registers.
   */
  protected ItemTopVipOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton russian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.russian = russian;
  }

  public abstract void setItem(@Nullable Option item);

  @Nullable
  public Option getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable OptionHandler handler);

  @Nullable
  public OptionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemTopVipOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopVipOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_top_vip_option and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ItemTopVipOptionBinding>inflateInternal(inflater, R.layout.item_top_vip_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopVipOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopVipOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemTopVipOptionBinding>inflateInternal(inflater, R.layout.item_top_vip_option, null, false, component);
  }

  @NonNull
  public static ItemTopVipOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopVipOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.item_top_vip_option.
    return (ItemTopVipOptionBinding)bind(component, view, R.layout.item_top_vip_option);
  }
}
