/*
 * Binds one photo item of the gallery picker: it holds the item's checkbox frame, square container
 * and photo image views, plus two layout variables, a Photo item and a PhotoFromGalleryHandler.
 * The static inflate and bind methods build or attach an instance for the item_photo_from_gallery
 * layout through ViewDataBinding. The concrete subclass supplies setItem and setHandler, which
 * store the variable and schedule a rebind. The getters only return the value last stored by those
 * setters.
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
import com.example.gallerypicker.gallery.views.SquareView;

public abstract class ItemPhotoFromGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkbox;

  @NonNull
  public final SquareView container;

  @NonNull
  public final ImageView photo;

  @Bindable
  protected Photo mItem;

  @Bindable
  protected PhotoFromGalleryHandler mHandler;

  /**
   * Receives view references already looked up from the inflated layout; _localFieldCount is the
   * number of observable slots the subclass registers listeners on.
   */
  protected ItemPhotoFromGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout checkbox, SquareView container, ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.container = container;
    this.photo = photo;
  }

  /**
   * Implementations store the item and mark it dirty, so the next binding pass re-reads the image
   * path, the counter text and the selected state.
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
   * Uses the default component held by DataBindingUtil, so binding adapters registered there apply
   * to this item.
   */
  @NonNull
  public static ItemPhotoFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ItemPhotoFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoFromGalleryBinding>inflateInternal(inflater, com.example.gallerypicker.R.layout.item_photo_from_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a container
   * itself.
   */
  @NonNull
  public static ItemPhotoFromGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoFromGalleryBinding>inflateInternal(inflater, com.example.gallerypicker.R.layout.item_photo_from_gallery, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemPhotoFromGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoFromGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoFromGalleryBinding)bind(component, view, com.example.gallerypicker.R.layout.item_photo_from_gallery);
  }
}
