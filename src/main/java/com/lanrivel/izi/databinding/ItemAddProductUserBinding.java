/*
 * Declares the binding for the add-product user block: name and phone inputs, a policy checkbox
 * with its container and text, and a bindable UserBlock item. The static inflate and bind
 * overloads all resolve to R.layout.item_add_product_user, and the ones without a component use
 * the default DataBindingComponent. setItem is abstract, so the concrete subclass decides which
 * views the item drives.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.addproduct.models.blocks.UserBlock;
import com.example.views.HintedEditText;
import com.example.views.PhoneEditText;

public abstract class ItemAddProductUserBinding extends ViewDataBinding {
  @NonNull
  public final HintedEditText name;

  @NonNull
  public final PhoneEditText phone;

  @NonNull
  public final AppCompatCheckBox policyCheckBox;

  @NonNull
  public final LinearLayout policyContainer;

  @NonNull
  public final TextView policyText;

  /**
   * Null until setItem is called; getItem returns it unchanged.
   */
  @Bindable
  protected UserBlock mItem;

  /**
   * The five view arguments are stored in parameter order, so a subclass must pass each view in
   * its matching position.
   */
  protected ItemAddProductUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HintedEditText name, PhoneEditText phone, AppCompatCheckBox policyCheckBox,
      LinearLayout policyContainer, TextView policyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.phone = phone;
    this.policyCheckBox = policyCheckBox;
    this.policyContainer = policyContainer;
    this.policyText = policyText;
  }

  public abstract void setItem(@Nullable UserBlock item);

  @Nullable
  public UserBlock getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddProductUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddProductUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root.
    return ViewDataBinding.<ItemAddProductUserBinding>inflateInternal(inflater, R.layout.item_add_product_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddProductUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddProductUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<ItemAddProductUserBinding>inflateInternal(inflater, R.layout.item_add_product_user, null, false, component);
  }

  public static ItemAddProductUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddProductUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from item_add_product_user.
    return (ItemAddProductUserBinding)bind(component, view, R.layout.item_add_product_user);
  }
}
