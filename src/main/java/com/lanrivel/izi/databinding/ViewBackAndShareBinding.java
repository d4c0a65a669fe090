/*
 * Exposes the back and share image views of the view_back_and_share layout and a bindable
 * BackAndShareHandler that receives their clicks. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. setHandler is abstract so the subclass
 * can mark itself dirty and request a rebind; getHandler returns the stored field, null until set.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.productcard.presentation.handlers.BackAndShareHandler;

public abstract class ViewBackAndShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView share;

  /**
   * Written through setHandler and read by the click callbacks when a tap happens.
   */
  @Bindable
  protected BackAndShareHandler mHandler;

  /**
   * back and share must come from this layout's tree; they are stored final and never replaced.
   */
  protected ViewBackAndShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.share = share;
  }

  public abstract void setHandler(@Nullable BackAndShareHandler handler);

  @Nullable
  public BackAndShareHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ViewBackAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBackAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return ViewDataBinding.<ViewBackAndShareBinding>inflateInternal(inflater, R.layout.view_back_and_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBackAndShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBackAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent layout params.
    return ViewDataBinding.<ViewBackAndShareBinding>inflateInternal(inflater, R.layout.view_back_and_share, null, false, component);
  }

  public static ViewBackAndShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBackAndShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree is the view_back_and_share layout.
    return (ViewBackAndShareBinding)bind(component, view, R.layout.view_back_and_share);
  }
}
