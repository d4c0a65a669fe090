/*
 * Declares the time view and the item variable of item_schema_unsupported, and inflates or binds
 * that layout. The subclass sets time once in its constructor and implements setItem to store into
 * mItem and schedule a refresh. getItem returns that field, which is null until an item is set.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;
import com.example.chat.data.alerts.schemes.AlertSchemaUnsupported;

/**
 * Base binding for item_schema_unsupported.
 */
public abstract class ItemSchemaUnsupportedBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  @Bindable
  protected AlertSchemaUnsupported mItem;

  protected ItemSchemaUnsupportedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
  }

  public abstract void setItem(@Nullable AlertSchemaUnsupported item);

  @Nullable
  public AlertSchemaUnsupported getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSchemaUnsupportedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the default binding component; the parent only lends layout parameters when
    // attachToParent is false.
    return ViewDataBinding.<ItemSchemaUnsupportedBinding>inflateInternal(inflater, R.layout.item_schema_unsupported, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSchemaUnsupportedBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an item_schema_unsupported layout.
    return (ItemSchemaUnsupportedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_schema_unsupported);
  }
}
