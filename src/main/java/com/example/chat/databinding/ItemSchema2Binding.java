/*
 * Declares the block, image, body and time views and the item variable of item_schema_2, and
 * inflates or binds that layout. The view references are final and set once by the subclass
 * constructor from the mapped layout. The subclass implements setItem to store into mItem and
 * schedule a refresh; getItem returns the stored value, which is null until an item is set.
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
import com.example.chat.data.alerts.schemes.AlertSchema2;

/**
 * Base binding for item_schema_2.
 */
public abstract class ItemSchema2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout block;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView time;

  @Bindable
  protected AlertSchema2 mItem;

  protected ItemSchema2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout block,
      ImageView image,
      TextView body,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.image = image;
    this.body = body;
    this.time = time;
  }

  public abstract void setItem(@Nullable AlertSchema2 item);

  @Nullable
  public AlertSchema2 getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSchema2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the default binding component; with attachToParent false, the parent only provides
    // layout parameters.
    return ViewDataBinding.<ItemSchema2Binding>inflateInternal(inflater, R.layout.item_schema_2, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSchema2Binding bind(@NonNull View view) {
    // The cast assumes view is the root of an item_schema_2 layout.
    return (ItemSchema2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_schema_2);
  }
}
