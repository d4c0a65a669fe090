/*
 * Typed base for the item_multiselect layout. It exposes the count TextView and the productSold
 * CheckBox, plus one SelectableItem variable implemented by ItemMultiselectBindingImpl. Every
 * inflate and bind overload passes R.layout.item_multiselect to ViewDataBinding, so the registered
 * mapper builds the Impl after checking the root tag.
 */
package com.example.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.global.R;
import com.example.global.dialogs.models.SelectableItem;

public abstract class ItemMultiselectBinding extends ViewDataBinding {
  /**
   * Reached only by view id; the Impl never writes to it.
   */
  @NonNull
  public final TextView count;

  /**
   * Receives the item's name as its text, plus the enabled and checked states.
   */
  @NonNull
  public final CheckBox productSold;

  protected ItemMultiselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, CheckBox productSold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.productSold = productSold;
  }

  /**
   * Shared by setItem in the Impl and by getItem. When it is null, executeBindings passes null
   * text and false flags to the CheckBox.
   */
  @Bindable
  protected SelectableItem mItem;

  public abstract void setItem(@Nullable SelectableItem Item);

  @Nullable
  public SelectableItem getItem() {
    return mItem;
  }

  /**
   * The deprecated overloads take an explicit component; the others substitute the default one.
   */
  @NonNull
  public static ItemMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiselectBinding>inflateInternal(inflater, R.layout.item_multiselect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiselectBinding>inflateInternal(inflater, R.layout.item_multiselect, null, false, component);
  }

  public static ItemMultiselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiselectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the mapper returns the Impl for this layout id.
    return (ItemMultiselectBinding)bind(component, view, R.layout.item_multiselect);
  }
}
