/*
 * Abstract base binding for the item_product_user_simplified layout. It exposes the chevron,
 * image, last-visit and name views, plus two bindable variables: a ProductUserHandler and a
 * SimplifiedUser item. The concrete subclass implements both setters, which store the value and
 * schedule a rebind; the getters here only return the stored fields. Component-less inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public abstract class ItemProductUserSimplifiedBinding extends androidx.databinding.ViewDataBinding {
  /**
   * chevron is found by id only, and the concrete binding never writes to it. The other three
   * views receive item data.
   */
  public final android.widget.ImageView chevron;
  public final android.widget.ImageView imageContainer;
  public final android.widget.TextView lastVisit;
  public final android.widget.TextView name;

  @androidx.databinding.Bindable
  protected com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler mHandler;
  @androidx.databinding.Bindable
  protected com.lanrivel.izi.pages.productcard.presentation.models.SimplifiedUser mItem;

  protected ItemProductUserSimplifiedBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView chevron, android.widget.ImageView imageContainer, android.widget.TextView lastVisit, android.widget.TextView name
  ) {
    // The views arrive already cast by the subclass constructor from its bindings array. They are
    // stored final, so they stay fixed for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.imageContainer = imageContainer;
    this.lastVisit = lastVisit;
    this.name = name;
  }
  public abstract void setHandler(@Nullable com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler Handler);
  public abstract void setItem(@Nullable com.lanrivel.izi.pages.productcard.presentation.models.SimplifiedUser Item);
  @Nullable
  public com.lanrivel.izi.pages.productcard.presentation.models.SimplifiedUser getItem() {
    return mItem;
  }
  @Nullable
  public com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler getHandler() {
    return mHandler;
  }
  @NonNull
  public static ItemProductUserSimplifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProductUserSimplifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToParent is true.
    return ViewDataBinding.<ItemProductUserSimplifiedBinding>inflateInternal(inflater, R.layout.item_product_user_simplified, root, attachToParent, component);
  }
  @NonNull
  public static ItemProductUserSimplifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProductUserSimplifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view itself.
    return ViewDataBinding.<ItemProductUserSimplifiedBinding>inflateInternal(inflater, R.layout.item_product_user_simplified, null, false, component);
  }
  @NonNull
  public static ItemProductUserSimplifiedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemProductUserSimplifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemProductUserSimplifiedBinding)bind(component, view, R.layout.item_product_user_simplified);
  }
}
