/*
 * Names the one text view of a day separator row and holds the MessageDelimiter drawn into it.
 * setItem is left to the subclass, which stores the value and schedules the redraw, and getItem
 * returns the last value set, or null before any. inflate builds item_delimiter_list and bind
 * wraps a view already inflated from it, both with the default binding component.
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
import android.widget.TextView;
import com.example.chat.dialog.models.MessageDelimiter;

/**
 * Base binding for item_delimiter_list.
 */
public abstract class ItemDelimiterListBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected MessageDelimiter mItem;

  /**
   * localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected ItemDelimiterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setItem(@Nullable MessageDelimiter item);

  @Nullable
  public MessageDelimiter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDelimiterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemDelimiterListBinding>inflateInternal(inflater, R.layout.item_delimiter_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDelimiterListBinding bind(@NonNull View view) {
    return (ItemDelimiterListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_delimiter_list);
  }
}
