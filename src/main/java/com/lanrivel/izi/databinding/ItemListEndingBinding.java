/*
 * Declares the binding for the item_list_ending layout, exposing the refresh text, the refresh
 * button image and one bindable ListEnding variable. inflate builds the layout and bind wraps an
 * existing view; both resolve through ViewDataBinding. setItem is left to
 * ItemListEndingBindingImpl, which stores the item and schedules a rebind.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.core_pagination.ListEnding;
import com.lanrivel.izi.R;

public abstract class ItemListEndingBinding extends ViewDataBinding {
  @NonNull
  public final TextView refresh;

  @NonNull
  public final ImageView refreshButton;

  /**
   * getItem returns this field as is; it stays null until setItem assigns it.
   */
  @Bindable
  protected ListEnding mItem;

  /**
   * _localFieldCount sizes the observable registrations; ItemListEndingBindingImpl passes 2.
   */
  protected ItemListEndingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView refresh, ImageView refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.refreshButton = refreshButton;
  }

  public abstract void setItem(@Nullable ListEnding item);

  @Nullable
  public ListEnding getItem() {
    return mItem;
  }

  @NonNull
  public static ItemListEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListEndingBinding>inflateInternal(inflater, R.layout.item_list_ending, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view.
   */
  @NonNull
  public static ItemListEndingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListEndingBinding>inflateInternal(inflater, R.layout.item_list_ending, null, false, component);
  }

  /**
   * Uses the default component and the item_list_ending layout id to wrap a view that was already
   * inflated.
   */
  public static ItemListEndingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListEndingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListEndingBinding)bind(component, view, R.layout.item_list_ending);
  }
}
