/*
 * Names the single button view of an alert button row and holds both bindable values: the Button
 * shown and the ButtonHandler its click goes to. The setters are abstract, so storing a value and
 * scheduling the redraw belong to the subclass. The getters return whatever was last set, or null
 * before that, and inflate and bind both use the default binding component.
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
import com.example.chat.data.models.Button;
import com.example.chat.dialog.handlers.ButtonHandler;

/**
 * Base binding for item_button.
 */
public abstract class ItemButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @Bindable
  protected Button mItem;

  @Bindable
  protected ButtonHandler mHandler;

  protected ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setItem(@Nullable Button item);

  @Nullable
  public Button getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ButtonHandler handler);

  @Nullable
  public ButtonHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the binding for item_button with the button view already found.
    return ViewDataBinding.<ItemButtonBinding>inflateInternal(inflater, R.layout.item_button, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemButtonBinding bind(@NonNull View view) {
    return (ItemButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_button);
  }
}
