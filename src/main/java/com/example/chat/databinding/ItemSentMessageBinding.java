/*
 * Declares the typed binding for the item_sent_message layout. It exposes four of the layout's
 * views: the messageBody and time TextViews and the readState and resend ImageViews. It also holds
 * two bindable variables, a SentTextMessage item and a SentMessageHandler handler. A subclass
 * supplies setItem and setHandler, and the getters return whatever is stored in mItem and
 * mHandler, which is null until set. Every inflate and bind overload resolves to
 * R.layout.item_sent_message through ViewDataBinding, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chat.R;
import com.example.chat.dialog.handlers.SentMessageHandler;
import com.example.chat.dialog.models.SentTextMessage;

public abstract class ItemSentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageBody;

  @NonNull
  public final ImageView readState;

  @NonNull
  public final ImageView resend;

  @NonNull
  public final TextView time;

  @Bindable
  protected SentTextMessage mItem;

  @Bindable
  protected SentMessageHandler mHandler;

  /**
   * The subclass passes in the views found in the inflated layout; being final, they stay fixed
   * for the binding's lifetime.
   */
  protected ItemSentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageBody, ImageView readState, ImageView resend, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBody = messageBody;
    this.readState = readState;
    this.resend = resend;
    this.time = time;
  }

  public abstract void setItem(@Nullable SentTextMessage item);

  @Nullable
  public SentTextMessage getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable SentMessageHandler handler);

  @Nullable
  public SentMessageHandler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false root only supplies
   * layout params.
   */
  @NonNull
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload with an explicit component; the three-argument public inflate forwards here.
    return ViewDataBinding.<ItemSentMessageBinding>inflateInternal(inflater, R.layout.item_sent_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSentMessageBinding>inflateInternal(inflater, R.layout.item_sent_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_sent_message instead of inflating a new one.
   */
  @NonNull
  public static ItemSentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSentMessageBinding)bind(component, view, R.layout.item_sent_message);
  }
}
