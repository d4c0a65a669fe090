/*
 * Declares the binding type for the item_product_user layout, bound to a User and a
 * ProductUserHandler. The constructor stores nine view references once as public final fields, so
 * callers reach the views directly. The handler and the user are bindable fields whose setters the
 * implementing class supplies. Static inflate and bind factories pair this type with
 * R.layout.item_product_user, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler;
import com.lanrivel.userapi.User;

public abstract class ItemProductUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView adCount;

  @NonNull
  public final TextView adCountText;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final View delimiter;

  @NonNull
  public final ImageView imageContainer;

  @NonNull
  public final TextView lastVisit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView registerTime;

  @NonNull
  public final TextView registerTimeText;

  @Bindable
  protected ProductUserHandler mHandler;

  @Bindable
  protected User mItem;

  /**
   * Views arrive in this parameter order: adCount, adCountText, chevron, delimiter,
   * imageContainer, lastVisit, name, registerTime, registerTimeText. Callers must keep that order,
   * because adjacent parameters share a type and a swap would still compile.
   */
  protected ItemProductUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adCount, TextView adCountText, ImageView chevron, View delimiter,
      ImageView imageContainer, TextView lastVisit, TextView name, TextView registerTime,
      TextView registerTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCount = adCount;
    this.adCountText = adCountText;
    this.chevron = chevron;
    this.delimiter = delimiter;
    this.imageContainer = imageContainer;
    this.lastVisit = lastVisit;
    this.name = name;
    this.registerTime = registerTime;
    this.registerTimeText = registerTimeText;
  }

  public abstract void setHandler(@Nullable ProductUserHandler Handler);

  @Nullable
  public ProductUserHandler getHandler() {
    return mHandler;
  }

  /**
   * Abstract here, so the implementing class decides how a new User reaches the views; getItem
   * only returns the stored mItem.
   */
  public abstract void setItem(@Nullable User Item);

  @Nullable
  public User getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_product_user under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemProductUserBinding>inflateInternal(inflater, R.layout.item_product_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemProductUserBinding>inflateInternal(inflater, R.layout.item_product_user, null, false, component);
  }

  public static ItemProductUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being bound with the item_product_user layout id passed here.
    return (ItemProductUserBinding)bind(component, view, R.layout.item_product_user);
  }
}
