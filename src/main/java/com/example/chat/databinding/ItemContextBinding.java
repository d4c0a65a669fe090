/*
 * Names the three views of a product context row (image, name, price) and holds the bindable
 * ContextModel along with the ContextHandler its click goes to. The subclass implements the
 * setters and the redraw. Callers reach it through inflate, which builds the item_context layout,
 * or through bind, which wraps a view already inflated from it.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.example.chat.data.models.ContextModel;
import com.example.chat.dialog.handlers.ContextHandler;

/**
 * Base binding for item_context.
 */
public abstract class ItemContextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;


  @Bindable
  protected ContextModel mItem;

  @Bindable
  protected ContextHandler mHandler;

  /**
   * The views must come in the order image, name, price, which is the order the subclass reads
   * them from mapped slots 1 to 3.
   */
  protected ItemContextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView name,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.price = price;
  }

  public abstract void setItem(@Nullable ContextModel item);

  @Nullable
  public ContextModel getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ContextHandler handler);

  @Nullable
  public ContextHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemContextBinding>inflateInternal(inflater, R.layout.item_context, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContextBinding bind(@NonNull View view) {
    return (ItemContextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_context);
  }
}
