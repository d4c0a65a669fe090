/*
 * Declares the binding for item_order_comment, with one bindable CommentBlock item. The subclass
 * supplies setItem, and getItem returns the stored value. The static inflate methods create the
 * view from the layout, optionally attached to a parent, and the bind methods wrap a view already
 * inflated from it. The overloads without a component forward DataBindingUtil's default component.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.presentation.uimodels.CommentBlock;

public abstract class ItemOrderCommentBinding extends ViewDataBinding {

  /**
   * Holds the last CommentBlock given to the subclass's setItem. It is null until an item is set.
   */
  @Bindable
  protected CommentBlock mItem;

  /**
   * No view references are passed here. Only the binding component, the root view and the count of
   * observable slots reach the base class.
   */
  protected ItemOrderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CommentBlock item);

  @Nullable
  public CommentBlock getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_order_comment and returns the binding created for it. attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.<ItemOrderCommentBinding>inflateInternal(inflater, R.layout.item_order_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a standalone view that has no parent layout parameters.
    return ViewDataBinding.<ItemOrderCommentBinding>inflateInternal(inflater, R.layout.item_order_comment, null, false, component);
  }

  public static ItemOrderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_order_comment, because bind looks up the
    // binding by that layout id.
    return (ItemOrderCommentBinding)bind(component, view, R.layout.item_order_comment);
  }
}
