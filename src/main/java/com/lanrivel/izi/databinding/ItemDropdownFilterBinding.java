/*
 * Declares the binding contract for the item_dropdown_filter layout. It exposes one TextView as
 * text and two bindable variables, a DropdownFilter item and a DropdownFilterHandler handler. The
 * static factories either inflate the layout or bind a view that is already inflated. Each
 * overload without a component argument forwards to the one with it, passing DataBindingUtil's
 * default component. Setters are abstract, and getters return the protected fields that a subclass
 * setter writes.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.catalog.models.DropdownFilterHandler;
import com.example.global.datarepository.models.filters.DropdownFilter;

public abstract class ItemDropdownFilterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final TextView text;

  /**
   * Written by the subclass setItem and returned unchanged by getItem; null until a value is set.
   */
  @Bindable
  protected DropdownFilter mItem;

  @Bindable
  protected DropdownFilterHandler mHandler;

  protected ItemDropdownFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * An implementation must store the value in mItem and schedule a rebind, because getItem reads
   * mItem directly.
   */
  public abstract void setItem(@Nullable DropdownFilter item);

  @Nullable
  public DropdownFilter getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable DropdownFilterHandler handler);

  @Nullable
  public DropdownFilterHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemDropdownFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths with a root end here. With attachToRoot true the new view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemDropdownFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropdownFilterBinding>inflateInternal(inflater, R.layout.item_dropdown_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDropdownFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropdownFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDropdownFilterBinding>inflateInternal(inflater, R.layout.item_dropdown_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_dropdown_filter; no new views are created.
   */
  @NonNull
  public static ItemDropdownFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropdownFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDropdownFilterBinding)bind(component, view, R.layout.item_dropdown_filter);
  }
}
