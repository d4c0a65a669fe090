package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

/**
 * The selector row of a bottom dialog.
 */
public abstract class ItemBottomDialogSelectorBinding extends ViewDataBinding {
  protected ItemBottomDialogSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBottomDialogSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomDialogSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomDialogSelectorBinding>inflateInternal(inflater, R.layout.item_bottom_dialog_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomDialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomDialogSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomDialogSelectorBinding>inflateInternal(inflater, R.layout.item_bottom_dialog_selector, null, false, component);
  }

  @NonNull
  public static ItemBottomDialogSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomDialogSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomDialogSelectorBinding)bind(component, view, R.layout.item_bottom_dialog_selector);
  }
}
