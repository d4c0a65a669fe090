/*
 * Declares the binding for the product delivery block: two TextViews, an included banner binding,
 * and two bindable fields, the ProductDeliveryUIBlock item and its ProductDeliveryBlockHandler.
 * Static factories either inflate item_product_delivery or bind an existing view with the default
 * component. The item and handler setters are abstract, so a subclass does the binding work.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.banners_api.databinding.ItemJustinFreeProductBannerBinding;
import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.productcard.models.ProductDeliveryUIBlock;
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductDeliveryBlockHandler;

public abstract class ItemProductDeliveryBinding extends ViewDataBinding {
  /**
   * This field holds the included layout's binding object rather than a view, so the banner's own
   * views are reached through its fields.
   */
  @NonNull
  public final ItemJustinFreeProductBannerBinding justFreeDeliveryBlock;

  @NonNull
  public final TextView justinNewPricesSubtitle;

  @NonNull
  public final TextView justinNewPricesTitle;

  @Bindable
  protected ProductDeliveryUIBlock mItem;

  @Bindable
  protected ProductDeliveryBlockHandler mHandler;

  /**
   * The three view arguments are stored as final fields in the order given, so a subclass must
   * pass them in exactly this order.
   */
  protected ItemProductDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemJustinFreeProductBannerBinding justFreeDeliveryBlock, TextView justinNewPricesSubtitle,
      TextView justinNewPricesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.justFreeDeliveryBlock = justFreeDeliveryBlock;
    this.justinNewPricesSubtitle = justinNewPricesSubtitle;
    this.justinNewPricesTitle = justinNewPricesTitle;
  }

  public abstract void setItem(@Nullable ProductDeliveryUIBlock item);

  @Nullable
  public ProductDeliveryUIBlock getItem() {
    return mItem;
  }

  /**
   * getHandler below only returns mHandler, so it shows a new handler only after an implementation
   * stores it there.
   */
  public abstract void setHandler(@Nullable ProductDeliveryBlockHandler handler);

  @Nullable
  public ProductDeliveryBlockHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemProductDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return ViewDataBinding.<ItemProductDeliveryBinding>inflateInternal(inflater, R.layout.item_product_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view.
    return ViewDataBinding.<ItemProductDeliveryBinding>inflateInternal(inflater, R.layout.item_product_delivery, null, false, component);
  }

  public static ItemProductDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_product_delivery layout.
    return (ItemProductDeliveryBinding)bind(component, view, R.layout.item_product_delivery);
  }
}
