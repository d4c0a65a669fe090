/*
 * Declares the typed binding for the item_checkout_delivery layout. It exposes three hint
 * TextViews, a HintedEditText and six LinearLayouts (justin, meest, newPost, pickup, ukrPostExp,
 * ukrPostSt) as final fields. It holds a DeliveryBlockHandler and a DeliveryBlock, which a
 * concrete subclass sets through the abstract setters and the getters return as stored. Static
 * inflate and bind overloads create or wrap the layout's view and return it as this type.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.presentation.handlers.DeliveryBlockHandler;
import com.example.views.HintedEditText;
import com.tellevik.warehouseselect.models.DeliveryBlock;

/**
 * Ten view fields, all final, each filled once by the constructor from views already found in the
 * inflated layout.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCheckoutDeliveryBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TextView cityHint;

  @NonNull
  public final HintedEditText houseEditText;

  @NonNull
  public final LinearLayout justin;

  @NonNull
  public final LinearLayout meest;

  @NonNull
  public final LinearLayout newPost;

  @NonNull
  public final LinearLayout pickup;

  @NonNull
  public final LinearLayout ukrPostExp;

  @NonNull
  public final LinearLayout ukrPostSt;

  @NonNull
  public final TextView warehouseHint;

  /**
   * Stored by the subclass's setHandler; getHandler returns it as is, which is null before a
   * handler is bound.
   */
  @Bindable
  protected DeliveryBlockHandler mHandler;

  @Bindable
  protected DeliveryBlock mItem;

  /**
   * Parameters follow the same alphabetical order as the fields. Swapping two arguments of the
   * same type, such as two LinearLayouts, would compile but bind the wrong view.
   */
  protected ItemCheckoutDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressHint, TextView cityHint, HintedEditText houseEditText, LinearLayout justin,
      LinearLayout meest, LinearLayout newPost, LinearLayout pickup, LinearLayout ukrPostExp,
      LinearLayout ukrPostSt, TextView warehouseHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressHint = addressHint;
    this.cityHint = cityHint;
    this.houseEditText = houseEditText;
    this.justin = justin;
    this.meest = meest;
    this.newPost = newPost;
    this.pickup = pickup;
    this.ukrPostExp = ukrPostExp;
    this.ukrPostSt = ukrPostSt;
    this.warehouseHint = warehouseHint;
  }

  public abstract void setHandler(@Nullable DeliveryBlockHandler handler);

  @Nullable
  public DeliveryBlockHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable DeliveryBlock item);

  @Nullable
  public DeliveryBlock getItem() {
    return mItem;
  }

  /**
   * Convenience overload that supplies the default binding component.
   */
  @NonNull
  public static ItemCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_checkout_delivery into root, attaching it only when
    // attachToRoot is true, and returns the layout's binding.
    return ViewDataBinding.<ItemCheckoutDeliveryBinding>inflateInternal(inflater, R.layout.item_checkout_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the caller must place the returned view.
    return ViewDataBinding.<ItemCheckoutDeliveryBinding>inflateInternal(inflater, R.layout.item_checkout_delivery, null, false, component);
  }

  public static ItemCheckoutDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_checkout_delivery.
    return (ItemCheckoutDeliveryBinding)bind(component, view, R.layout.item_checkout_delivery);
  }
}
