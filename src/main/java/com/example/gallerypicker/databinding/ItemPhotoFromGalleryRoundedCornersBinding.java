/*
 * Binds one photo item of the gallery picker whose container is a RoundKornerFrameLayout rather
 * than a square view. It holds the checkbox frame, container and photo image views, plus a Photo
 * item and a PhotoFromGalleryHandler as layout variables. The static inflate and bind methods
 * create or attach an instance for the item_photo_from_gallery_rounded_corners layout through
 * ViewDataBinding. The concrete subclass implements setItem and setHandler, which store the value
 * and schedule a rebind; the getters return what was last stored.
 */
package com.example.gallerypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gallerypicker.R;
import com.example.gallerypicker.gallery.dialogs.pickImage.handlers.PhotoFromGalleryHandler;
import com.example.gallerypicker.gallery.models.Photo;
import com.example.views.round.RoundKornerFrameLayout;

public abstract class ItemPhotoFromGalleryRoundedCornersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkbox;

  @NonNull
  public final RoundKornerFrameLayout container;

  @NonNull
  public final ImageView photo;

  @Bindable
  protected Photo mItem;

  @Bindable
  protected PhotoFromGalleryHandler mHandler;

  /**
   * Receives the views already looked up from the inflated layout; _localFieldCount is how many
   * observable slots the subclass tracks.
   */
  protected ItemPhotoFromGalleryRoundedCornersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout checkbox, RoundKornerFrameLayout container, ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.container = container;
    this.photo = photo;
  }

  /**
   * Implementations mark the item dirty, so the next pass refreshes the container size, the image,
   * the counter text and the selected state.
   */
  public abstract void setItem(@Nullable Photo item);

  @Nullable
  public Photo getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable PhotoFromGalleryHandler handler);

  @Nullable
  public PhotoFromGalleryHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component, so adapters registered on it apply here too.
   */
  @NonNull
  public static ItemPhotoFromGalleryRoundedCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component together with the rounded-corner layout's id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemPhotoFromGalleryRoundedCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoFromGalleryRoundedCornersBinding>inflateInternal(inflater, com.example.gallerypicker.R.layout.item_photo_from_gallery_rounded_corners, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ItemPhotoFromGalleryRoundedCornersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoFromGalleryRoundedCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoFromGalleryRoundedCornersBinding>inflateInternal(inflater, com.example.gallerypicker.R.layout.item_photo_from_gallery_rounded_corners, null, false, component);
  }

  /**
   * Wraps a view already inflated from the rounded-corner layout instead of inflating a new one.
   */
  public static ItemPhotoFromGalleryRoundedCornersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoFromGalleryRoundedCornersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPhotoFromGalleryRoundedCornersBinding)bind(component, view, com.example.gallerypicker.R.layout.item_photo_from_gallery_rounded_corners);
  }
}
