/*
 * Declares the binding for one cell of the imported photo grid, built from the
 * item_imported_photo_grid layout. It exposes the photo image, its rounded frame, the outer
 * container and the remove and rotate buttons. It also carries two bindable variables: the
 * ImportedPhoto shown and the AddPhotoHandler that receives clicks. Instances come from inflate,
 * which builds the layout, or from bind, which wraps a view already inflated from it; both resolve
 * through ViewDataBinding. The two setters are abstract; ItemImportedPhotoGridBindingImpl
 * implements them by storing the value and scheduling a rebind.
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
import com.example.global.images.AddPhotoHandler;
import com.example.global.images.ImportedPhoto;
import com.example.views.round.RoundKornerFrameLayout;

public abstract class ItemImportedPhotoGridBinding extends ViewDataBinding {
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
   * Photo currently bound; setItem in the subclass writes it and marks it dirty, and getItem
   * returns it as is.
   */
  @Bindable
  protected ImportedPhoto mItem;

  /**
   * The subclass reads this at click time rather than during binding, so replacing it needs no
   * view update.
   */
  @Bindable
  protected AddPhotoHandler mHandler;

  /**
   * _localFieldCount sizes the table of observable fields the subclass may register;
   * ItemImportedPhotoGridBindingImpl passes 5.
   */
  protected ItemImportedPhotoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RoundKornerFrameLayout photo, FrameLayout photoContainer, ImageView remove,
      ImageView rotate) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setHandler(@Nullable AddPhotoHandler handler);

  @Nullable
  public AddPhotoHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemImportedPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportedPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImportedPhotoGridBinding>inflateInternal(inflater, R.layout.item_imported_photo_grid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view.
   */
  @NonNull
  public static ItemImportedPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportedPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImportedPhotoGridBinding>inflateInternal(inflater, R.layout.item_imported_photo_grid, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_imported_photo_grid instead of inflating a new one.
   */
  public static ItemImportedPhotoGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportedPhotoGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImportedPhotoGridBinding)bind(component, view, R.layout.item_imported_photo_grid);
  }
}
