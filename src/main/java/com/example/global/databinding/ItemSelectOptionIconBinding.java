/*
 * Abstract binding for item_select_option_icon that holds the handler and item variables the
 * implementation binds. inflate and bind both use the default DataBindingComponent, and the layout
 * id decides which concrete binding is created.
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
import com.example.global.optiondialog.IconedSelectOption;
import com.example.global.optiondialog.OptionHandler;

/**
 * Binding for item_select_option_icon with an OptionHandler and an IconedSelectOption; the layout
 * declares no views with ids.
 */
public abstract class ItemSelectOptionIconBinding extends ViewDataBinding {
  /**
   * These are protected so the implementation's setters and click listener can read and write the
   * fields directly.
   */
  @Bindable
  protected OptionHandler mHandler;

  @Bindable
  protected IconedSelectOption mItem;

  protected ItemSelectOptionIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable OptionHandler Handler);

  @Nullable
  public OptionHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable IconedSelectOption Item);

  @Nullable
  public IconedSelectOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectOptionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the inflated row to root at once.
    return ViewDataBinding.<ItemSelectOptionIconBinding>inflateInternal(inflater, R.layout.item_select_option_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectOptionIconBinding bind(@NonNull View view) {
    // The view passed in must be the root of an item_select_option_icon layout, because the result
    // is cast to this binding.
    return (ItemSelectOptionIconBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_option_icon);
  }
}
