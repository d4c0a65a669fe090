/*
 * Declares the view fields and the item variable for the blank own-product card layout
 * item_own_product_blank, plus static factories that inflate that layout or bind an existing root
 * view. A subclass fills the view fields from the layout and implements setItem, and getItem
 * returns whatever setItem last stored. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one.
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
import com.lanrivel.izi.pages.profile.models.OwnProductBlank;
import com.example.views.ProductItemImageView;

public abstract class ItemOwnProductBlankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eye;

  @NonNull
  public final TextView favCount;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final ProductItemImageView imageContainer;

  /**
   * name1, name2 and price are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View name1;

  @NonNull
  public final View name2;

  @NonNull
  public final View price;

  @NonNull
  public final TextView watchCount;

  /**
   * Written only through the subclass's setItem; it may be null.
   */
  @Bindable
  protected OwnProductBlank mItem;

  /**
   * The subclass passes each view after finding it in the inflated layout; _localFieldCount is the
   * number of observable fields it watches.
   */
  protected ItemOwnProductBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eye, TextView favCount, ImageView heart, ProductItemImageView imageContainer,
      View name1, View name2, View price, TextView watchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eye = eye;
    this.favCount = favCount;
    this.heart = heart;
    this.imageContainer = imageContainer;
    this.name1 = name1;
    this.name2 = name2;
    this.price = price;
    this.watchCount = watchCount;
  }

  public abstract void setItem(@Nullable OwnProductBlank item);

  @Nullable
  public OwnProductBlank getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOwnProductBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOwnProductBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOwnProductBlankBinding>inflateInternal(inflater, R.layout.item_own_product_blank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOwnProductBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOwnProductBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemOwnProductBlankBinding>inflateInternal(inflater, R.layout.item_own_product_blank, null, false, component);
  }

  @NonNull
  public static ItemOwnProductBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOwnProductBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_own_product_blank for the cast to hold.
    return (ItemOwnProductBlankBinding)bind(component, view, R.layout.item_own_product_blank);
  }
}
