/*
 * Declares the typed binding for the item_checkout_product layout. Its final fields are the add
 * and subtract images, an editable product count, name and price texts, and a user image and name.
 * It keeps a ProductBlockHandler and a ProductBlock, set by a concrete subclass's abstract setters
 * and returned unchanged by the getters. Static inflate and bind overloads produce or wrap the
 * layout's view and return it as this type.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.presentation.handlers.ProductBlockHandler;
import com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock;
import com.example.views.CircleImageView;

/**
 * Seven view fields, each assigned once in the constructor from views found in the inflated
 * layout.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCheckoutProductBinding extends ViewDataBinding {

  @NonNull
  public final ImageView add;

  @NonNull
  public final EditText productCount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ImageView subtract;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @Bindable
  protected ProductBlockHandler mHandler;

  /**
   * Null until setItem is called on the concrete subclass.
   */
  @Bindable
  protected ProductBlock mItem;

  /**
   * Parameters are in the same order as the fields, so the two ImageViews (add, subtract) or the
   * TextViews could be swapped without a compile error.
   */
  protected ItemCheckoutProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, EditText productCount, TextView productName, TextView productPrice,
      ImageView subtract, CircleImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.productCount = productCount;
    this.productName = productName;
    this.productPrice = productPrice;
    this.subtract = subtract;
    this.userImage = userImage;
    this.userName = userName;
  }

  public abstract void setHandler(@Nullable ProductBlockHandler handler);

  @Nullable
  public ProductBlockHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable ProductBlock item);

  @Nullable
  public ProductBlock getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutProductBinding>inflateInternal(inflater, R.layout.item_checkout_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent, leaving placement to the caller.
    return ViewDataBinding.<ItemCheckoutProductBinding>inflateInternal(inflater, R.layout.item_checkout_product, null, false, component);
  }

  public static ItemCheckoutProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_checkout_product.
    return (ItemCheckoutProductBinding)bind(component, view, R.layout.item_checkout_product);
  }
}
