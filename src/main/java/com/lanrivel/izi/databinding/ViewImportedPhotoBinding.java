/*
 * Holds the views of one imported-photo item from view_imported_photo (the image, photo frame,
 * container, foregroundView, and remove and rotate icons) plus a bindable ImportedPhoto item. The
 * static inflate and bind overloads all resolve through ViewDataBinding with that layout id. The
 * shorter overloads add DataBindingUtil.getDefaultComponent() as the component. setItem is
 * abstract so a subclass decides which views refresh; getItem returns the stored item, null until
 * set.
 */
package com.lanrivel.izi.databinding;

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

import com.lanrivel.izi.R;
import com.example.global.images.ImportedPhoto;
import com.example.views.round.RoundKornerFrameLayout;

public abstract class ViewImportedPhotoBinding extends ViewDataBinding {
  @NonNull
  public final View foregroundView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundKornerFrameLayout photo;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView rotate;

  /**
   * Written through setItem; it stays null until a subclass stores a value.
   */
  @Bindable
  protected ImportedPhoto mItem;

  /**
   * Each view argument is kept in a final field, so all six views must exist in the tree passed
   * in; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ViewImportedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View foregroundView, ImageView image, RoundKornerFrameLayout photo,
      FrameLayout photoContainer, ImageView remove, ImageView rotate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foregroundView = foregroundView;
    this.image = image;
    this.photo = photo;
    this.photoContainer = photoContainer;
    this.remove = remove;
    this.rotate = rotate;
  }

  public abstract void setItem(@Nullable ImportedPhoto item);

  @Nullable
  public ImportedPhoto getItem() {
    return mItem;
  }

  @NonNull
  public static ViewImportedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever component DataBindingUtil holds as the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImportedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return ViewDataBinding.<ViewImportedPhotoBinding>inflateInternal(inflater, R.layout.view_imported_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImportedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImportedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached item with no parent layout params.
    return ViewDataBinding.<ViewImportedPhotoBinding>inflateInternal(inflater, R.layout.view_imported_photo, null, false, component);
  }

  public static ViewImportedPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImportedPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from view_imported_photo.
    return (ViewImportedPhotoBinding)bind(component, view, R.layout.view_imported_photo);
  }
}
