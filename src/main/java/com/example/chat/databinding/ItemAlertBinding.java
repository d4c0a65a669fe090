/*
 * Holds the four views of an alert row and the Alert shown in them, with static entry points that
 * either inflate the item_alert layout or wrap a view already inflated from it. The subclass keeps
 * mItem current and decides what to redraw; this type only fixes the views' names and types for
 * callers.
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
import com.example.chat.data.models.Alert;

/**
 * Base binding for item_alert.
 */
public abstract class ItemAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout block;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView time;

  @Bindable
  protected Alert mItem;

  /**
   * The views come in the order block, image, body, time, which matches the slots the subclass
   * reads them from.
   */
  protected ItemAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setItem(@Nullable Alert item);

  @Nullable
  public Alert getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the row is not added to
    // it.
    return ViewDataBinding.<ItemAlertBinding>inflateInternal(inflater, R.layout.item_alert, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAlertBinding bind(@NonNull View view) {
    return (ItemAlertBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_alert);
  }
}
