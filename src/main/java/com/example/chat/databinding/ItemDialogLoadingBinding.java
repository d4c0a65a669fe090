/*
 * Holds the item and handler variables of the item_dialog_loading layout and creates bindings for
 * it. The layout exposes no views by id, so the class carries only these two variables. A subclass
 * implements both setters, storing into the protected fields that the getters return.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;
import com.example.chat.dialogs.handlers.DialogHandler;
import com.example.chat.dialogs.models.Dialog;

/**
 * Base binding for item_dialog_loading.
 */
public abstract class ItemDialogLoadingBinding extends ViewDataBinding {

  @Bindable
  protected Dialog mItem;

  @Bindable
  protected DialogHandler mHandler;

  protected ItemDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Dialog item);

  @Nullable
  public Dialog getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable DialogHandler handler);

  @Nullable
  public DialogHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates item_dialog_loading with the default binding component; when attachToParent is
    // false, parent only supplies layout parameters.
    return ViewDataBinding.<ItemDialogLoadingBinding>inflateInternal(inflater, R.layout.item_dialog_loading, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogLoadingBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an item_dialog_loading layout.
    return (ItemDialogLoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog_loading);
  }
}
