/*
 * Declares the views of item_schema_3 (block, image, title, description, time) and two variables,
 * the alert item and a ButtonHandler, and inflates or binds that layout. The subclass sets the
 * views once in its constructor and implements both setters, storing into mItem and mHandler and
 * scheduling a refresh. The getters only return those fields, which are null until set. The
 * subclass reads the handler when a click happens, so a click reaches whichever handler is current
 * at that moment.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;
import com.example.chat.data.alerts.schemes.AlertSchema3;
import com.example.chat.dialog.handlers.ButtonHandler;

/**
 * Base binding for item_schema_3.
 */
public abstract class ItemSchema3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout block;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView time;

  @Bindable
  protected AlertSchema3 mItem;

  @Bindable
  protected ButtonHandler mHandler;

  protected ItemSchema3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout block,
      ImageView image,
      TextView title,
      TextView description,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.image = image;
    this.title = title;
    this.description = description;
    this.time = time;
  }

  public abstract void setItem(@Nullable AlertSchema3 item);

  @Nullable
  public AlertSchema3 getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ButtonHandler handler);

  @Nullable
  public ButtonHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemSchema3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the default binding component; the parent only lends layout parameters when
    // attachToParent is false.
    return ViewDataBinding.<ItemSchema3Binding>inflateInternal(inflater, R.layout.item_schema_3, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSchema3Binding bind(@NonNull View view) {
    // The cast assumes view is the root of an item_schema_3 layout.
    return (ItemSchema3Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_schema_3);
  }
}
