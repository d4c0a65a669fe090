/*
 * Declares the typed binding for a received-text-message row, exposing the message body view and
 * the time TextView along with bindable ReceivedTextMessage and ReceivedMessageHandler variables.
 * The subclass fills in both setters; the getters return the stored fields. inflate and bind
 * resolve to the item_received_message layout, using DataBindingUtil's default component unless a
 * caller passes a component to the deprecated overloads.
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
import com.example.chat.dialog.handlers.ReceivedMessageHandler;
import com.example.chat.dialog.models.ReceivedTextMessage;
import com.example.views.InterceptActionsTextView;

/**
 * messageBody and time are public so callers can reach the views directly, alongside the bound
 * values.
 */
public abstract class ItemReceivedMessageBinding extends ViewDataBinding {
  @NonNull
  public final InterceptActionsTextView messageBody;

  @NonNull
  public final TextView time;

  @Bindable
  protected ReceivedTextMessage mItem;

  @Bindable
  protected ReceivedMessageHandler mHandler;

  /**
   * Both views come from the subclass's mapped slots, 1 for the body and 2 for the time.
   */
  protected ItemReceivedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptActionsTextView messageBody, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBody = messageBody;
    this.time = time;
  }

  public abstract void setItem(@Nullable ReceivedTextMessage item);

  @Nullable
  public ReceivedTextMessage getItem() {
    return mItem;
  }

  /**
   * Setting the handler marks it dirty, but the long-click callback reads it again when it fires.
   */
  public abstract void setHandler(@Nullable ReceivedMessageHandler handler);

  @Nullable
  public ReceivedMessageHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is used for layout params; attachToParent decides whether the root is added to it
   * right away.
   */
  @NonNull
  @Deprecated
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemReceivedMessageBinding>inflateInternal(inflater, R.layout.item_received_message, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation with attaching off, which the no-parent overload relies on.
    return ViewDataBinding.<ItemReceivedMessageBinding>inflateInternal(inflater, R.layout.item_received_message, null, false, component);
  }

  public static ItemReceivedMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceivedMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view with the message layout id and casts the base result to this type.
    return (ItemReceivedMessageBinding)bind(component, view, R.layout.item_received_message);
  }
}
