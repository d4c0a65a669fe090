/*
 * Declares the typed binding for the item_sending_photo layout. It exposes the layout's
 * SendingPhoto view as photo and holds the bound SentPhotoMessage in mItem, which a subclass fills
 * through setItem. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.item_sending_photo. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.example.chat.dialog.models.SentPhotoMessage;
import com.example.chat.views.SendingPhoto;

public abstract class ItemSendingPhotoBinding extends ViewDataBinding {
  @NonNull
  public final SendingPhoto photo;

  @Bindable
  protected SentPhotoMessage mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; photo is the
   * SendingPhoto view taken from the inflated layout.
   */
  protected ItemSendingPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendingPhoto photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  public abstract void setItem(@Nullable SentPhotoMessage item);

  @Nullable
  public SentPhotoMessage getItem() {
    return mItem;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated root is added to root, with
   * false root only supplies layout params.
   */
  @NonNull
  public static ItemSendingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSendingPhotoBinding>inflateInternal(inflater, R.layout.item_sending_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static ItemSendingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSendingPhotoBinding>inflateInternal(inflater, R.layout.item_sending_photo, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemSendingPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendingPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSendingPhotoBinding)bind(component, view, R.layout.item_sending_photo);
  }
}
