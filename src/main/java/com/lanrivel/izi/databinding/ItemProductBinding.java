/*
 * Declares the binding for the item_product layout. It holds thirteen view references plus a
 * bindable ProductUI item and ProductHandler. A subclass passes the views to the constructor in a
 * fixed order, and the base stores each one in a public final field. The abstract setters are left
 * to that subclass. The static inflate and bind factories use R.layout.item_product and fall back
 * to the default component when none is given.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler;
import com.lanrivel.productdbapi.ProductUI;
import com.example.views.CheckableAnimationView;
import com.example.views.ProductItemImageView;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView condition;

  @NonNull
  public final CheckableAnimationView favorite;

  @NonNull
  public final ProductItemImageView imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final View photoLabel;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rating;

  @NonNull
  public final ImageView roundCornerFrameLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView trade;

  /**
   * The item and handler sit in protected fields so the implementing subclass can store them in
   * its setters and read them while binding.
   */
  @Bindable
  protected ProductUI mItem;

  @Bindable
  protected ProductHandler mHandler;

  /**
   * The views must arrive in exactly this parameter order. Each is stored once and never replaced,
   * so the fields stay fixed for the binding's life.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView condition, CheckableAnimationView favorite,
      ProductItemImageView imageContainer, TextView name, TextView oldPrice, ImageView photoIcon,
      View photoLabel, TextView place, TextView price, TextView rating,
      ImageView roundCornerFrameLayout, TextView text, AppCompatTextView trade) {
    // _localFieldCount is the number of observable fields the subclass will watch, passed straight
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.condition = condition;
    this.favorite = favorite;
    this.imageContainer = imageContainer;
    this.name = name;
    this.oldPrice = oldPrice;
    this.photoIcon = photoIcon;
    this.photoLabel = photoLabel;
    this.place = place;
    this.price = price;
    this.rating = rating;
    this.roundCornerFrameLayout = roundCornerFrameLayout;
    this.text = text;
    this.trade = trade;
  }

  /**
   * The getter below returns only what the implementing subclass stored through this setter.
   */
  public abstract void setItem(@Nullable ProductUI item);

  @Nullable
  public ProductUI getItem() {
    return mItem;
  }

  /**
   * Like setItem, this is left to the subclass, which decides how a handler change is recorded.
   */
  public abstract void setHandler(@Nullable ProductHandler handler);

  @Nullable
  public ProductHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component overload passes the given parent and attach flag to inflateInternal.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been built from R.layout.item_product.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
