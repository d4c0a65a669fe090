package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

/**
 * A moderator's comment on a product: its title and text.
 */
public abstract class ItemModerationCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView title;

  protected ItemModerationCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView text, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static ItemModerationCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModerationCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModerationCommentBinding>inflateInternal(inflater, R.layout.item_moderation_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModerationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModerationCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemModerationCommentBinding>inflateInternal(inflater, R.layout.item_moderation_comment, null, false, component);
  }

  @NonNull
  public static ItemModerationCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModerationCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemModerationCommentBinding)bind(component, view, R.layout.item_moderation_comment);
  }
}
