/*
 * Declares the binding type for the product card photo header layout. It exposes views that
 * callers use directly, such as the photo pager, labels and guidelines, plus two bindable
 * variables: a ProductPhotoHeader item and a BackAndShareHandler. Subclasses fill the view fields
 * through the protected constructor and implement setItem and setHandler, which decide whether a
 * new value reaches the views. The static inflate and bind overloads resolve
 * layout_product_card_photos_block through ViewDataBinding and cast the result to this type.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.productcard.presentation.handlers.BackAndShareHandler;
import com.lanrivel.productapi.models.ProductPhotoHeader;
import com.example.views.ImageViewPager;

public abstract class LayoutProductCardPhotosBlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardCondition;

  @NonNull
  public final AppCompatTextView cardTrade;

  @NonNull
  public final Guideline horizontalGuideLine;

  @NonNull
  public final Guideline horizontalGuideLine1;

  @NonNull
  public final TextView photoHint;

  @NonNull
  public final LinearLayout photoLabel;

  @NonNull
  public final TextView photoLabelText;

  @NonNull
  public final ImageViewPager photoPager;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Current header; LayoutProductCardPhotosBlockBindingImpl reads it to bind the condition and
   * trade labels. getItem returns this same reference.
   */
  @Bindable
  protected ProductPhotoHeader mItem;

  /**
   * Stored by setHandler in LayoutProductCardPhotosBlockBindingImpl but not read when that class
   * binds its views.
   */
  @Bindable
  protected BackAndShareHandler mHandler;

  /**
   * Views arrive already located; _localFieldCount tells the base class how many observable slots
   * to track.
   */
  protected LayoutProductCardPhotosBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cardCondition, AppCompatTextView cardTrade,
      Guideline horizontalGuideLine, Guideline horizontalGuideLine1, TextView photoHint,
      LinearLayout photoLabel, TextView photoLabelText, ImageViewPager photoPager,
      Guideline verticalGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCondition = cardCondition;
    this.cardTrade = cardTrade;
    this.horizontalGuideLine = horizontalGuideLine;
    this.horizontalGuideLine1 = horizontalGuideLine1;
    this.photoHint = photoHint;
    this.photoLabel = photoLabel;
    this.photoLabelText = photoLabelText;
    this.photoPager = photoPager;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Nullable
  public ProductPhotoHeader getItem() {
    return mItem;
  }

  @Nullable
  public BackAndShareHandler getHandler() {
    return mHandler;
  }

  /**
   * Abstract, so each implementation decides whether a new item marks views dirty; null is
   * allowed.
   */
  public abstract void setItem(@Nullable ProductPhotoHeader item);

  public abstract void setHandler(@Nullable BackAndShareHandler handler);

  @NonNull
  public static LayoutProductCardPhotosBlockBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductCardPhotosBlockBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (LayoutProductCardPhotosBlockBinding)inflateInternal(inflater, R.layout.layout_product_card_photos_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutProductCardPhotosBlockBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductCardPhotosBlockBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // No parent and no attach, so the root gets no parent's layout params.
    return (LayoutProductCardPhotosBlockBinding)inflateInternal(inflater, R.layout.layout_product_card_photos_block, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutProductCardPhotosBlockBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductCardPhotosBlockBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Wraps an existing view, which must have been inflated from layout_product_card_photos_block.
    return (LayoutProductCardPhotosBlockBinding)bind(bindingComponent, view, R.layout.layout_product_card_photos_block);
  }
}
