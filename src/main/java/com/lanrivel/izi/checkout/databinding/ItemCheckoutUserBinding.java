/*
 * Declares the abstract binding for the item_checkout_user layout. It exposes the email, name,
 * phone and surname edit views and holds the UserBlock being shown, while subclasses supply
 * setItem and the binding work itself. Every inflate and bind factory here ends in a
 * ViewDataBinding call with R.layout.item_checkout_user, and a block is attached afterwards
 * through setItem.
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
import com.tellevik.userform.models.UserBlock;

public abstract class ItemCheckoutUserBinding extends ViewDataBinding {
  @NonNull
  public final HintedEditText email;

  @NonNull
  public final HintedEditText name;

  @NonNull
  public final PhoneEditText phone;

  @NonNull
  public final HintedEditText surname;

  /**
   * Only a subclass's setItem writes this, so getItem returns null until the first setItem call.
   */
  @Bindable
  protected UserBlock mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes its table of observed fields;
   * the four views must arrive already located in the inflated layout.
   */
  protected ItemCheckoutUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HintedEditText email, HintedEditText name, PhoneEditText phone, HintedEditText surname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.name = name;
    this.phone = phone;
    this.surname = surname;
  }

  public abstract void setItem(@Nullable UserBlock item);

  @Nullable
  public UserBlock getItem() {
    return mItem;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil; when attachToRoot is true the
   * inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ItemCheckoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutUserBinding>inflateInternal(inflater, R.layout.item_checkout_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout parameters are applied
   * to the root view.
   */
  @NonNull
  public static ItemCheckoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutUserBinding>inflateInternal(inflater, R.layout.item_checkout_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_checkout_user instead of inflating a new one.
   */
  public static ItemCheckoutUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckoutUserBinding)bind(component, view, R.layout.item_checkout_user);
  }
}
