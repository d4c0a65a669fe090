/*
 * Declares the typed binding for a received-context row. It exposes two bindable variables, a
 * ReceivedContext item and a ContextHandler, and no public view fields. The inflate overloads all
 * end in inflateInternal with the item_received_context layout. The parent-taking and parentless
 * forms differ only in whether a container and the attach flag are passed through; bind wraps an
 * already inflated view.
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
import com.example.chat.dialog.handlers.ContextHandler;
import com.example.chat.dialog.models.ReceivedContext;

/**
 * Holds the item and handler that the subclass reads during binding and again when a click
 * arrives.
 */
public abstract class ItemReceivedContextBinding extends ViewDataBinding {
  @Bindable
  protected ReceivedContext mItem;

  @Bindable
  protected ContextHandler mHandler;

  /**
   * No view references are passed up, because callers reach the row through its variables instead
   * of named views.
   */
  protected ItemReceivedContextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ReceivedContext item);

  @Nullable
  public ReceivedContext getItem() {
    return mItem;
  }

  /**
   * Subclasses mark the handler dirty so the included context binding receives it on the next
   * pass.
   */
  public abstract void setHandler(@Nullable ContextHandler handler);

  @Nullable
  public ContextHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemReceivedContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes parent and attachToParent through, so the row can take the container's layout params
   * without being attached yet.
   */
  @NonNull
  @Deprecated
  public static ItemReceivedContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemReceivedContextBinding>inflateInternal(inflater, R.layout.item_received_context, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReceivedContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivedContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so the returned root is never attached to anything.
    return ViewDataBinding.<ItemReceivedContextBinding>inflateInternal(inflater, R.layout.item_received_context, null, false, component);
  }

  public static ItemReceivedContextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceivedContextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id that the base bind is given.
    return (ItemReceivedContextBinding)bind(component, view, R.layout.item_received_context);
  }
}
