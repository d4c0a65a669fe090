/*
 * Typed base for the item_bottom_dialog_selectable layout. It exposes the root TextView as text
 * and holds one SelectableItem variable, whose setter is left to
 * ItemBottomDialogSelectableBindingImpl. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. These route through the registered
 * mapper, which produces the Impl after its tag check.
 */
package com.example.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.global.R;
import com.example.global.dialogs.models.SelectableItem;

public abstract class ItemBottomDialogSelectableBinding extends ViewDataBinding {
  /**
   * The layout's root view itself; the Impl passes bindings[0] here.
   */
  @NonNull
  public final TextView text;

  protected ItemBottomDialogSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Written by setItem in the Impl. getItem returns whatever was last set, possibly null.
   */
  @Bindable
  protected SelectableItem mItem;

  public abstract void setItem(@Nullable SelectableItem Item);

  @Nullable
  public SelectableItem getItem() {
    return mItem;
  }

  /**
   * The default-component overloads fill in DataBindingUtil.getDefaultComponent() and forward to
   * the deprecated variants, which do the actual inflation.
   */
  @NonNull
  public static ItemBottomDialogSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomDialogSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomDialogSelectableBinding>inflateInternal(inflater, R.layout.item_bottom_dialog_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomDialogSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomDialogSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomDialogSelectableBinding>inflateInternal(inflater, R.layout.item_bottom_dialog_selectable, null, false, component);
  }

  public static ItemBottomDialogSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomDialogSelectableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning ItemBottomDialogSelectableBindingImpl for this
    // layout id. A view with the wrong tag throws there.
    return (ItemBottomDialogSelectableBinding)bind(component, view, R.layout.item_bottom_dialog_selectable);
  }
}
