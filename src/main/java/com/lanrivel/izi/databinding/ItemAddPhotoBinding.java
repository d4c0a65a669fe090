/*
 * Holds the two views of the add-photo item layout, a FrameLayout and a TextView, and its two
 * bindable variables, an AddPhoto item and an AddPhotoHandler. The static inflate methods create
 * the item_add_photo layout with its binding. The bind methods attach a binding to a view already
 * inflated from it. The setters are abstract, and the getters return the last stored value.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.example.global.images.AddPhoto;
import com.example.global.images.AddPhotoHandler;

public abstract class ItemAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addImage;

  @NonNull
  public final TextView countLabel;

  /**
   * Both fields stay null until their setter runs. The getters return them unchanged.
   */
  @Bindable
  protected AddPhoto mItem;

  @Bindable
  protected AddPhotoHandler mHandler;

  /**
   * _localFieldCount sets how many observable slots the base class allocates. The two views are
   * stored once in final fields.
   */
  protected ItemAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addImage, TextView countLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.countLabel = countLabel;
  }

  public abstract void setItem(@Nullable AddPhoto item);

  @Nullable
  public AddPhoto getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable AddPhotoHandler handler);

  @Nullable
  public AddPhotoHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component. The root supplies layout params, and the view is added to it only
   * if attachToRoot is true.
   */
  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddPhotoBinding>inflateInternal(inflater, R.layout.item_add_photo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddPhotoBinding>inflateInternal(inflater, R.layout.item_add_photo, null, false, component);
  }

  /**
   * The view should come from item_add_photo. The result is cast to this type.
   */
  public static ItemAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddPhotoBinding)bind(component, view, R.layout.item_add_photo);
  }
}
