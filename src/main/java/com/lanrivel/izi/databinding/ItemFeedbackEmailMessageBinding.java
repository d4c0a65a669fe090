/*
 * Declares the binding contract for the item_feedback_email_message layout. It exposes four views
 * as public final fields: two HintedEditText inputs (email and message), a TextView reviewText and
 * a SimplePrimaryButton send. It also holds two bindable variables, a FeedbackEmailMessage item
 * and a FeedbackHandler handler. The constructor receives the views from the implementing
 * subclass. The inflate and bind overloads without a component forward to those with one, using
 * DataBindingUtil's default component.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.feedback.models.FeedbackEmailMessage;
import com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler;
import com.example.views.HintedEditText;
import com.example.views.SimplePrimaryButton;

public abstract class ItemFeedbackEmailMessageBinding extends ViewDataBinding {
  @NonNull
  public final HintedEditText email;

  @NonNull
  public final HintedEditText message;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final SimplePrimaryButton send;

  @Bindable
  protected FeedbackEmailMessage mItem;

  @Bindable
  protected FeedbackHandler mHandler;

  /**
   * The four views arrive in field order after the local field count and are stored once. Being
   * final, the fields always point at the views under this root, and callers can read them
   * directly.
   */
  protected ItemFeedbackEmailMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HintedEditText email, HintedEditText message, TextView reviewText,
      SimplePrimaryButton send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.message = message;
    this.reviewText = reviewText;
    this.send = send;
  }

  /**
   * A subclass writes mItem and schedules a rebind; getItem returns that field unchanged, null
   * until set.
   */
  public abstract void setItem(@Nullable FeedbackEmailMessage item);

  @Nullable
  public FeedbackEmailMessage getItem() {
    return mItem;
  }

  /**
   * Like setItem, the implementation must store the value in mHandler, which getHandler reads
   * back.
   */
  public abstract void setHandler(@Nullable FeedbackHandler handler);

  @Nullable
  public FeedbackHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemFeedbackEmailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemFeedbackEmailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackEmailMessageBinding>inflateInternal(inflater, R.layout.item_feedback_email_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackEmailMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackEmailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackEmailMessageBinding>inflateInternal(inflater, R.layout.item_feedback_email_message, null, false, component);
  }

  @NonNull
  public static ItemFeedbackEmailMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_feedback_email_message; no views are created.
   */
  @NonNull
  @Deprecated
  public static ItemFeedbackEmailMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFeedbackEmailMessageBinding)bind(component, view, R.layout.item_feedback_email_message);
  }
}
