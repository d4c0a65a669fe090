/*
 * Declares the typed binding for the item_filter_free layout. It exposes the layout's switch as a
 * public field and holds the bound FreeFilter in mItem, whose setter a subclass must implement.
 * The inflate overloads all end in ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads wrap a view that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.example.global.datarepository.models.filters.FreeFilter;

public abstract class ItemFilterFreeBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchButton;

  @Bindable
  protected FreeFilter mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the switch arrives
   * already located by the subclass.
   */
  protected ItemFilterFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }

  public abstract void setItem(@Nullable FreeFilter Item);

  @Nullable
  public FreeFilter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFilterFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root at once; false only uses root for layout
    // params.
    return ViewDataBinding.<ItemFilterFreeBinding>inflateInternal(inflater, R.layout.item_filter_free, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row gets no parent layout params and the
    // caller must attach it.
    return ViewDataBinding.<ItemFilterFreeBinding>inflateInternal(inflater, R.layout.item_filter_free, null, false, component);
  }

  public static ItemFilterFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view, looked up by the item_filter_free layout id, to
    // this type.
    return (ItemFilterFreeBinding)bind(component, view, R.layout.item_filter_free);
  }
}
