/*
 * Declares the view fields and the item and handler variables for the labeled own-product card
 * layout item_own_product_labeled, plus static factories that inflate that layout or bind an
 * existing root view. A subclass fills the view fields and implements setItem and setHandler, and
 * the two getters return the last stored values, which may be null. The factories without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and every
 * factory uses the same layout id.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.handlers.OwnProductHandler;
import com.example.global.product.OwnProduct;
import com.example.views.ProductItemImageView;

public abstract class ItemOwnProductLabeledBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final TextView favCount;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final ProductItemImageView imageContainer;

  @NonNull
  public final FrameLayout labelContainer;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView viewsCount;

  @NonNull
  public final ImageView viewsIcon;

  @NonNull
  public final TextView watchCount;

  @Bindable
  protected OwnProduct mItem;

  @Bindable
  protected OwnProductHandler mHandler;

  /**
   * The subclass passes each view after finding it in the inflated layout; _localFieldCount is the
   * number of observable fields it watches.
   */
  protected ItemOwnProductLabeledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, ImageView eye, TextView favCount, ImageView heart,
      ProductItemImageView imageContainer, FrameLayout labelContainer, ImageView more, TextView name,
      TextView oldPrice, TextView price, TextView viewsCount, ImageView viewsIcon,
      TextView watchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.eye = eye;
    this.favCount = favCount;
    this.heart = heart;
    this.imageContainer = imageContainer;
    this.labelContainer = labelContainer;
    this.more = more;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.viewsCount = viewsCount;
    this.viewsIcon = viewsIcon;
    this.watchCount = watchCount;
  }

  public abstract void setItem(@Nullable OwnProduct item);

  @Nullable
  public OwnProduct getItem() {
    return mItem;
  }

  /**
   * The handler is the object that a subclass can call on clicks; it may be null.
   */
  public abstract void setHandler(@Nullable OwnProductHandler handler);

  @Nullable
  public OwnProductHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemOwnProductLabeledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOwnProductLabeledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, both with the labeled
    // layout id.
    return ViewDataBinding.<ItemOwnProductLabeledBinding>inflateInternal(inflater, R.layout.item_own_product_labeled, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOwnProductLabeledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOwnProductLabeledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller has to add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemOwnProductLabeledBinding>inflateInternal(inflater, R.layout.item_own_product_labeled, null, false, component);
  }

  @NonNull
  public static ItemOwnProductLabeledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOwnProductLabeledBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_own_product_labeled for the cast to hold.
    return (ItemOwnProductLabeledBinding)bind(component, view, R.layout.item_own_product_labeled);
  }
}
