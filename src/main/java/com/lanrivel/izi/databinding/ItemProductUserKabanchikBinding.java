/*
 * Abstract base binding for the item_product_user_kabanchik layout. It holds the imageContainer
 * view and a bindable KabanchikUser item. Its static inflate and bind methods build the concrete
 * binding from a new or an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public abstract class ItemProductUserKabanchikBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView imageContainer;

  /**
   * Written through setItem in the concrete subclass, which also schedules the rebind. getItem
   * only reads it back.
   */
  @androidx.databinding.Bindable
  protected com.lanrivel.izi.pages.productcard.presentation.models.KabanchikUser mItem;

  protected ItemProductUserKabanchikBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView imageContainer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
  }
  public abstract void setItem(@Nullable com.lanrivel.izi.pages.productcard.presentation.models.KabanchikUser Item);
  @Nullable
  public com.lanrivel.izi.pages.productcard.presentation.models.KabanchikUser getItem() {
    return mItem;
  }
  @NonNull
  public static ItemProductUserKabanchikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProductUserKabanchikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToParent is true. root may be
    // null, in which case no parent layout params apply.
    return ViewDataBinding.<ItemProductUserKabanchikBinding>inflateInternal(inflater, R.layout.item_product_user_kabanchik, root, attachToParent, component);
  }
  @NonNull
  public static ItemProductUserKabanchikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProductUserKabanchikBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemProductUserKabanchikBinding>inflateInternal(inflater, R.layout.item_product_user_kabanchik, null, false, component);
  }
  @NonNull
  public static ItemProductUserKabanchikBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProductUserKabanchikBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from this same layout.
    return (ItemProductUserKabanchikBinding)bind(component, view, R.layout.item_product_user_kabanchik);
  }
}
