/*
 * Defines what the promo gift enabling item can be bound to, and exposes the description text view
 * and the enable button as public fields that callers can use directly. The handler and the
 * PromoGiftValues model are nullable and are set through abstract setters that the concrete
 * binding implements. The static inflate and bind methods resolve
 * R.layout.item_promo_gift_enabling, and the shorter overloads pass the library's default
 * component.
 */
package com.lanrivel.feature_promo_gift_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.feature_promo_gift_api.models.PromoGiftValues;
import com.lanrivel.feature_promo_gift_impl.R;
import com.lanrivel.feature_promo_gift_impl.cu.PromoGiftHandler;
import com.example.views.SimplePrimaryButton;

public abstract class ItemPromoGiftEnablingBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final SimplePrimaryButton enable;

  @Bindable
  protected PromoGiftHandler mHandler;

  @Bindable
  protected PromoGiftValues mItem;

  /**
   * desc and enable come from the mapped view array and stay the same for the life of the binding.
   */
  protected ItemPromoGiftEnablingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, SimplePrimaryButton enable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.enable = enable;
  }

  public abstract void setHandler(@Nullable PromoGiftHandler Handler);

  public abstract void setItem(@Nullable PromoGiftValues Item);

  @Nullable
  public PromoGiftValues getItem() {
    return mItem;
  }

  @Nullable
  public PromoGiftHandler getHandler() {
    return mHandler;
  }

  public static ItemPromoGiftEnablingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoGiftEnablingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoGiftEnablingBinding>inflateInternal(inflater, R.layout.item_promo_gift_enabling, root, attachToRoot, component);
  }

  public static ItemPromoGiftEnablingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoGiftEnablingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent container here, so the inflated root is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemPromoGiftEnablingBinding>inflateInternal(inflater, R.layout.item_promo_gift_enabling, null, false, component);
  }

  public static ItemPromoGiftEnablingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoGiftEnablingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding, which it does only when the
    // view's tag matches.
    return (ItemPromoGiftEnablingBinding)bind(component, view, R.layout.item_promo_gift_enabling);
  }
}
