/*
 * Abstract binding for item_feedback_title that holds a single FeedbackTitle variable and no named
 * views. The static methods inflate the layout or bind an existing view, and the concrete subclass
 * implements setItem to put the title into the root text view.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.feedback.models.FeedbackTitle;

public abstract class ItemFeedbackTitleBinding extends ViewDataBinding {
  @Bindable
  protected FeedbackTitle mItem;

  /**
   * Declares no view fields; the subclass keeps its own reference to the root text view.
   */
  protected ItemFeedbackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FeedbackTitle item);

  @Nullable
  public FeedbackTitle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params and the caller must add the
    // view.
    return ViewDataBinding.<ItemFeedbackTitleBinding>inflateInternal(inflater, R.layout.item_feedback_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and the view is not attached.
    return ViewDataBinding.<ItemFeedbackTitleBinding>inflateInternal(inflater, R.layout.item_feedback_title, null, false, component);
  }

  @NonNull
  public static ItemFeedbackTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_feedback_title.
    return (ItemFeedbackTitleBinding)bind(component, view, R.layout.item_feedback_title);
  }
}
