/*
 * Declares a typed binding for the item_order_user layout that keeps an OrderUser item and an
 * OrderUserHandler as bindable state. It also exposes three views from the layout: the comment
 * text, the block that holds it, and the "more" text. The getters return the stored fields, and
 * the setters are left abstract for a concrete subclass. The static inflate and bind methods
 * create or attach an instance for item_order_user; the overloads without a component pass the
 * default component.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.global.handlers.OrderUserHandler;
import com.tellevik.orders.global.models.OrderUser;

public abstract class ItemOrderUserBinding extends ViewDataBinding {
  @Bindable
  protected OrderUser mItem;

  @Bindable
  protected OrderUserHandler mHandler;

  /**
   * These views are public and final, so callers can reach them directly without searching the
   * view tree.
   */
  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentBlock;

  @NonNull
  public final TextView more;

  /**
   * The subclass finds the three views and passes them in; the base class only stores them after
   * the parent constructor runs.
   */
  protected ItemOrderUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, LinearLayout commentBlock, TextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentBlock = commentBlock;
    this.more = more;
  }

  public abstract void setItem(@Nullable OrderUser item);

  @Nullable
  public OrderUser getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable OrderUserHandler handler);

  @Nullable
  public OrderUserHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is filled in here, and the work is passed to the deprecated
    // overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderUserBinding)ViewDataBinding.<ItemOrderUserBinding>inflateInternal(inflater, com.tellevik.orders.R.layout.item_order_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller is responsible for adding the returned
    // root to the view hierarchy.
    return (ItemOrderUserBinding)ViewDataBinding.<ItemOrderUserBinding>inflateInternal(inflater, com.tellevik.orders.R.layout.item_order_user, null, false, component);
  }

  @NonNull
  public static ItemOrderUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against item_order_user and casts the result to this type.
    return (ItemOrderUserBinding)bind(component, view, com.tellevik.orders.R.layout.item_order_user);
  }
}
