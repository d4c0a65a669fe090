/*
 * Abstract binding for the layout view_kabanchik_bottom_bar, exposing its one button,
 * makeKabanchikOrder. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.example.views.SimplePrimaryButton;

public abstract class ViewKabanchikBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final SimplePrimaryButton makeKabanchikOrder;

  protected ViewKabanchikBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimplePrimaryButton makeKabanchikOrder) {
    // _localFieldCount tells the base class how many observable fields a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.makeKabanchikOrder = makeKabanchikOrder;
  }

  @NonNull
  public static ViewKabanchikBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKabanchikBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKabanchikBottomBarBinding>inflateInternal(inflater, R.layout.view_kabanchik_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKabanchikBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKabanchikBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ViewKabanchikBottomBarBinding>inflateInternal(inflater, R.layout.view_kabanchik_bottom_bar, null, false, component);
  }

  public static ViewKabanchikBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKabanchikBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so view is expected to be the root of
    // view_kabanchik_bottom_bar.
    return (ViewKabanchikBottomBarBinding)bind(component, view, R.layout.view_kabanchik_bottom_bar);
  }
}
