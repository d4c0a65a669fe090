/*
 * Declares the views and the item variable of item_schema_1, and inflates or binds that layout.
 * The three view references are final and set once from the views the subclass maps out of the
 * inflated layout. setItem is left to the subclass, which stores into mItem and schedules a
 * refresh; getItem only returns that field, which is null until an item is set.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;
import com.example.chat.data.alerts.schemes.AlertSchema1;

/**
 * Base binding for item_schema_1.
 */
public abstract class ItemSchema1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout block;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView time;

  @Bindable
  protected AlertSchema1 mItem;

  /**
   * The subclass passes in the views it mapped from the layout; _localFieldCount is the number of
   * observable fields it tracks, and the subclass passes zero.
   */
  protected ItemSchema1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout block,
      TextView body,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.body = body;
    this.time = time;
  }

  public abstract void setItem(@Nullable AlertSchema1 item);

  @Nullable
  public AlertSchema1 getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSchema1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemSchema1Binding>inflateInternal(inflater, R.layout.item_schema_1, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSchema1Binding bind(@NonNull View view) {
    return (ItemSchema1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_schema_1);
  }
}
