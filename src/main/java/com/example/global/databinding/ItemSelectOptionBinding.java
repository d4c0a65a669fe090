/*
 * Typed base for the item_select_option layout. It carries two variables, an OptionHandler and a
 * SelectOption, and no view fields of its own. The getters return the protected fields, while the
 * setters are abstract. The inflate and bind overloads hand R.layout.item_select_option to
 * ViewDataBinding. For that layout, the registered mapper returns ItemSelectOptionBindingImpl
 * after checking that the root tag is layout/item_select_option_0.
 */
package com.example.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.global.R;
import com.example.global.optiondialog.OptionHandler;
import com.example.global.optiondialog.SelectOption;

public abstract class ItemSelectOptionBinding extends ViewDataBinding {
  /**
   * Both variables stay null until setHandler or setItem runs.
   */
  @Bindable
  protected OptionHandler mHandler;

  @Bindable
  protected SelectOption mItem;

  /**
   * Only the root is passed up, since this binding declares no child view fields.
   */
  protected ItemSelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable OptionHandler Handler);

  @Nullable
  public OptionHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable SelectOption Item);

  @Nullable
  public SelectOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, then to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectOptionBinding>inflateInternal(inflater, R.layout.item_select_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectOptionBinding>inflateInternal(inflater, R.layout.item_select_option, null, false, component);
  }

  public static ItemSelectOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper resolving this layout id to the Impl; a mistagged view fails
    // there.
    return (ItemSelectOptionBinding)bind(component, view, R.layout.item_select_option);
  }
}
