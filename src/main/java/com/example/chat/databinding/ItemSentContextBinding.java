/*
 * Declares the typed binding for the item_sent_context layout. It exposes no view fields and has
 * two bindable variables, a SentContext item and a ContextHandler handler. A subclass writes these
 * through setItem and setHandler, and the getters read them back. All inflate and bind overloads
 * resolve to R.layout.item_sent_context through ViewDataBinding, using the default component when
 * none is given.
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
import com.example.chat.dialog.models.SentContext;

public abstract class ItemSentContextBinding extends ViewDataBinding {
  /**
   * Returned by getItem; announced under BR.item when a subclass stores into it.
   */
  @Bindable
  protected SentContext mItem;

  /**
   * Returned by getHandler; announced under BR.handler when a subclass stores into it.
   */
  @Bindable
  protected ContextHandler mHandler;

  /**
   * With no view fields, only the observable slot count is passed on.
   */
  protected ItemSentContextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SentContext item);

  @Nullable
  public SentContext getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ContextHandler handler);

  @Nullable
  public ContextHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemSentContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot follows LayoutInflater, adding the new root to root
    // only when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload with an explicit component; the public three-argument inflate forwards here.
    return ViewDataBinding.<ItemSentContextBinding>inflateInternal(inflater, R.layout.item_sent_context, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSentContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemSentContextBinding>inflateInternal(inflater, R.layout.item_sent_context, null, false, component);
  }

  /**
   * Wraps an already inflated item_sent_context view rather than inflating a new one.
   */
  @NonNull
  public static ItemSentContextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentContextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSentContextBinding)bind(component, view, R.layout.item_sent_context);
  }
}
