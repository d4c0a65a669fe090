/*
 * Binding base for the item_look_up_in_system_gallery layout. It exposes no views as fields and
 * declares no variables; inflate and bind are the only ways to get an instance, and both go
 * through the default component.
 */
package com.example.gallerypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLookUpInSystemGalleryBinding extends ViewDataBinding {
  protected ItemLookUpInSystemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLookUpInSystemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLookUpInSystemGalleryBinding>inflateInternal(inflater, com.example.gallerypicker.R.layout.item_look_up_in_system_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_look_up_in_system_gallery, because bind
   * looks up the class by that layout.
   */
  public static ItemLookUpInSystemGalleryBinding bind(@NonNull View view) {
    return (ItemLookUpInSystemGalleryBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.example.gallerypicker.R.layout.item_look_up_in_system_gallery);
  }
}
