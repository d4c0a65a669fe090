/*
 * Abstract binding for the item_feedback_item layout: it holds the single RadioButton plus the
 * item and handler variables. Its static factories either inflate the layout or attach to an
 * existing view. The setters are left to the concrete subclass, which turns them into view
 * updates; the getters return the stored fields.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.feedback.models.FeedbackSelectableItem;
import com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler;

public abstract class ItemFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @Bindable
  protected FeedbackSelectableItem mItem;

  @Bindable
  protected FeedbackHandler mHandler;

  protected ItemFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  /**
   * Implementations store the item and schedule a rebind so the radio button's label and checked
   * state follow it.
   */
  public abstract void setItem(@Nullable FeedbackSelectableItem item);

  @Nullable
  public FeedbackSelectableItem getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable FeedbackHandler handler);

  @Nullable
  public FeedbackHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; otherwise the same as the four-argument form.
   */
  @NonNull
  public static ItemFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_feedback_item and returns the binding tied to its root; with
    // attachToRoot false the view is not added to root, which then only supplies layout params.
    return ViewDataBinding.<ItemFeedbackItemBinding>inflateInternal(inflater, R.layout.item_feedback_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemFeedbackItemBinding>inflateInternal(inflater, R.layout.item_feedback_item, null, false, component);
  }

  @NonNull
  public static ItemFeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // item_feedback_item.
    return (ItemFeedbackItemBinding)bind(component, view, R.layout.item_feedback_item);
  }
}
