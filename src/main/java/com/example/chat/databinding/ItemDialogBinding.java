/*
 * Names the six views of a conversation row and holds the Dialog shown along with the
 * DialogHandler that receives its events. avatar, lastMessage, time and userName are typed as
 * image and text views. online and unread are plain Views, so only generic view properties such as
 * visibility or background can be set on them through this type. The setters are abstract, and
 * inflate and bind hand back the binding for item_dialog with the default binding component.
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
import com.example.chat.dialogs.handlers.DialogHandler;
import com.example.chat.dialogs.models.Dialog;

/**
 * Base binding for item_dialog.
 */
public abstract class ItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final View online;

  @NonNull
  public final TextView time;

  @NonNull
  public final View unread;

  @NonNull
  public final TextView userName;


  @Bindable
  protected Dialog mItem;

  @Bindable
  protected DialogHandler mHandler;

  /**
   * The six views arrive in alphabetical order (avatar, lastMessage, online, time, unread,
   * userName), and the subclass must pass them in that same order.
   */
  protected ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar,
      TextView lastMessage,
      View online,
      TextView time,
      View unread,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.lastMessage = lastMessage;
    this.online = online;
    this.time = time;
    this.unread = unread;
    this.userName = userName;
  }

  public abstract void setItem(@Nullable Dialog item);

  @Nullable
  public Dialog getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable DialogHandler handler);

  @Nullable
  public DialogHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogBinding bind(@NonNull View view) {
    return (ItemDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog);
  }
}
