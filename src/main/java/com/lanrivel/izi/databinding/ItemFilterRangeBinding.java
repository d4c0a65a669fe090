/*
 * Declares the typed binding for item_filter_range, exposing its title, its min and max text
 * fields and its RangeSeekBar as public fields. It keeps the bound DecimalRangeFilter in mItem,
 * and subclasses implement setItem. The inflate and bind overloads resolve
 * R.layout.item_filter_range through ViewDataBinding. The shorter ones supply
 * DataBindingUtil.getDefaultComponent() as the component.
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
import com.lanrivel.izi.pages.catalog.filters.presentation.views.RangeSeekBar;
import com.example.global.datarepository.models.filters.DecimalRangeFilter;
import com.example.views.SafeEditText;

public abstract class ItemFilterRangeBinding extends ViewDataBinding {
  @NonNull
  public final SafeEditText max;

  @NonNull
  public final SafeEditText min;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final TextView title;

  @Bindable
  protected DecimalRangeFilter mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the four views arrive
   * already located, in the order max, min, seekBar, title.
   */
  protected ItemFilterRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SafeEditText max, SafeEditText min, RangeSeekBar seekBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.max = max;
    this.min = min;
    this.seekBar = seekBar;
    this.title = title;
  }

  public abstract void setItem(@Nullable DecimalRangeFilter Item);

  @Nullable
  public DecimalRangeFilter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root immediately; false only borrows root's layout params.
    return ViewDataBinding.<ItemFilterRangeBinding>inflateInternal(inflater, R.layout.item_filter_range, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ItemFilterRangeBinding>inflateInternal(inflater, R.layout.item_filter_range, null, false, component);
  }

  public static ItemFilterRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view, looked up by the item_filter_range layout id.
    return (ItemFilterRangeBinding)bind(component, view, R.layout.item_filter_range);
  }
}
