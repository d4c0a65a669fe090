/*
 * Binding base for item_profile_change_password, a layout with no bound variables and no
 * referenced views, so it offers only the static factories. Each overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public abstract class ItemProfileChangePasswordBinding extends androidx.databinding.ViewDataBinding {
  protected ItemProfileChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ItemProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToParent is true. root may be null.
    return ViewDataBinding.<ItemProfileChangePasswordBinding>inflateInternal(inflater, R.layout.item_profile_change_password, root, attachToParent, component);
  }
  @NonNull
  public static ItemProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ItemProfileChangePasswordBinding>inflateInternal(inflater, R.layout.item_profile_change_password, null, false, component);
  }
  @NonNull
  public static ItemProfileChangePasswordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProfileChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ItemProfileChangePasswordBinding)bind(component, view, R.layout.item_profile_change_password);
  }
}
