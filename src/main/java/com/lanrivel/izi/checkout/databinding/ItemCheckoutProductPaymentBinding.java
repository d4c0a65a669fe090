/*
 * Declares the views and the item variable that the generated implementation binds, and two ways
 * to get a binding: inflate builds the layout's views, bind attaches to views already inflated
 * from the same layout. Both use the default DataBindingComponent.
 */
package com.lanrivel.izi.checkout.databinding;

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
import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock;

/**
 * Base binding for the item_checkout_product_payment layout: the product that is paid for, its
 * photo, name and price (the product row of the first payment page).
 */
@SuppressWarnings("unchecked")
public abstract class ItemCheckoutProductPaymentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @Bindable
  protected ProductBlock mItem;

  protected ItemCheckoutProductPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, TextView productName, TextView productPrice) {
    // _localFieldCount sizes the table of observed fields; the payment row's implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  public abstract void setItem(@Nullable ProductBlock item);

  @Nullable
  public ProductBlock getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckoutProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root, which then serves only for its layout
    // params.
    return ViewDataBinding.<ItemCheckoutProductPaymentBinding>inflateInternal(inflater, R.layout.item_checkout_product_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckoutProductPaymentBinding bind(@NonNull View view) {
    return (ItemCheckoutProductPaymentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_checkout_product_payment);
  }
}
