/*
 * Binds the layout_order_header_unsupported layout to an UnsupportedOrderUI stored in mItem,
 * exposing no views as fields. All inflate and bind overloads go to
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_order_header_unsupported, using the
 * default binding component when none is given. setItem is abstract, so a subclass decides how a
 * new item is recorded and when the layout is rebound.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;
import com.tellevik.orders.models.UnsupportedOrderUI;

public abstract class LayoutOrderHeaderUnsupportedBinding extends ViewDataBinding {
  @Bindable
  protected UnsupportedOrderUI mItem;

  /**
   * No view references are passed in; the subclass gives the number of observable fields it
   * watches.
   */
  protected LayoutOrderHeaderUnsupportedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable UnsupportedOrderUI item);

  @Nullable
  public UnsupportedOrderUI getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutOrderHeaderUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderHeaderUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutOrderHeaderUnsupportedBinding>inflateInternal(inflater, R.layout.layout_order_header_unsupported, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderHeaderUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderHeaderUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutOrderHeaderUnsupportedBinding>inflateInternal(inflater, R.layout.layout_order_header_unsupported, null, false, component);
  }

  @NonNull
  public static LayoutOrderHeaderUnsupportedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderHeaderUnsupportedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from R.layout.layout_order_header_unsupported, so that
    // the library returns this binding type.
    return (LayoutOrderHeaderUnsupportedBinding)bind(component, view, R.layout.layout_order_header_unsupported);
  }
}
