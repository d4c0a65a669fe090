/*
 * Declares the binding for a seller's product card layout with eleven view fields, including
 * favorite toggle, image container, name, prices, place, condition and trade labels. It also holds
 * a Product item and a ProductHandler as bindable fields, with setters left abstract. A subclass
 * locates the views and hands them to the constructor, which stores each one in a public final
 * field so callers can reach it directly. Static inflate and bind factories all resolve
 * R.layout.item_product_seller, and the short forms use DataBindingUtil's default component.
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
import com.lanrivel.productdbapi.Product;
import com.example.views.CheckableAnimationView;
import com.example.views.ProductItemImageView;

public abstract class ItemProductSellerBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and is assigned exactly once in the
   * constructor.
   */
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

  /**
   * photoLabel is typed as a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View photoLabel;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView trade;

  @Bindable
  protected Product mItem;

  @Bindable
  protected ProductHandler mHandler;

  /**
   * A subclass must pass the views in this exact order. Several parameters share a type, such as
   * the five TextViews, so swapping two of them would still compile but bind data to the wrong
   * view.
   */
  protected ItemProductSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView condition, CheckableAnimationView favorite,
      ProductItemImageView imageContainer, TextView name, TextView oldPrice, ImageView photoIcon,
      View photoLabel, TextView place, TextView price, TextView text, AppCompatTextView trade) {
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
    this.text = text;
    this.trade = trade;
  }

  /**
   * Each concrete subclass decides which views a new item refreshes. The base class only stores
   * the value that getItem returns.
   */
  public abstract void setItem(@Nullable Product item);

  @Nullable
  public Product getItem() {
    return mItem;
  }

  /**
   * getHandler returns whatever was last stored in mHandler, which may be null.
   */
  public abstract void setHandler(@Nullable ProductHandler handler);

  @Nullable
  public ProductHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemProductSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSellerBinding>inflateInternal(inflater, R.layout.item_product_seller, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a view with no parent, which the caller must add to a container.
    return ViewDataBinding.<ItemProductSellerBinding>inflateInternal(inflater, R.layout.item_product_seller, null, false, component);
  }

  @NonNull
  public static ItemProductSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_product_seller.
    return (ItemProductSellerBinding)bind(component, view, R.layout.item_product_seller);
  }
}
