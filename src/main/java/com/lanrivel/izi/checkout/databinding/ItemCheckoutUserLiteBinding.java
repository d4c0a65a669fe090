/*
 * Declares the abstract binding for the item_checkout_user_lite layout. It exposes only a name and
 * a phone edit view and holds the UserBlockLite being shown. Every inflate and bind factory
 * resolves to R.layout.item_checkout_user_lite through ViewDataBinding, and setItem, left to
 * subclasses, attaches a block after creation.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.R;
import com.example.views.HintedEditText;
import com.example.views.PhoneEditText;
import com.tellevik.userform.models.UserBlockLite;

public abstract class ItemCheckoutUserLiteBinding extends ViewDataBinding {
  @NonNull
  public final HintedEditText name;

  @NonNull
  public final PhoneEditText phone;

  /**
   * Null until the first setItem; getItem returns it as stored.
   */
  @Bindable
  protected UserBlockLite mItem;

  /**
   * Both views must already be located in the inflated layout; _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected ItemCheckoutUserLiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HintedEditText name, PhoneEditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.phone = phone;
  }

  public abstract void setItem(@Nullable UserBlockLite item);

  @Nullable
  public UserBlockLite getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingUtil component; when attachToRoot is true the inflated view is
   * added to root.
   */
  @NonNull
  public static ItemCheckoutUserLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutUserLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutUserLiteBinding>inflateInternal(inflater, R.layout.item_checkout_user_lite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutUserLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view's layout parameters are not resolved against any container.
   */
  @NonNull
  @Deprecated
  public static ItemCheckoutUserLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutUserLiteBinding>inflateInternal(inflater, R.layout.item_checkout_user_lite, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_checkout_user_lite instead of inflating a new one.
   */
  public static ItemCheckoutUserLiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutUserLiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckoutUserLiteBinding)bind(component, view, R.layout.item_checkout_user_lite);
  }
}
