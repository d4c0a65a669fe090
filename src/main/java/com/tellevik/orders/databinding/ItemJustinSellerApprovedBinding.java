/*
 * Declares the typed binding for the item_justin_seller_approved row layout. It carries a
 * SellerApproved item and an OrderHandler in bindable fields, and every static factory targets
 * that layout id. Setters are abstract, so a concrete subclass must mark its views for refresh.
 * Getters return the stored fields, which stay null until something sets them.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.R;
import com.tellevik.orders.global.handlers.OrderHandler;
import com.tellevik.orders.selling.details.models.states.justin.SellerApproved;

public abstract class ItemJustinSellerApprovedBinding extends ViewDataBinding {

  @Bindable
  protected SellerApproved mItem;

  @Bindable
  protected OrderHandler mHandler;

  /**
   * The observable slot count is passed straight to ViewDataBinding, which sizes its listener
   * tracking from it.
   */
  protected ItemJustinSellerApprovedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SellerApproved item);

  @Nullable
  public SellerApproved getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemJustinSellerApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default binding component and delegates to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinSellerApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false the row comes back unattached, with root used only for its layout
    // parameters.
    return ViewDataBinding.<ItemJustinSellerApprovedBinding>inflateInternal(inflater, R.layout.item_justin_seller_approved, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJustinSellerApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut that relies on the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinSellerApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemJustinSellerApprovedBinding>inflateInternal(inflater, R.layout.item_justin_seller_approved, null, false, component);
  }

  @NonNull
  public static ItemJustinSellerApprovedBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinSellerApprovedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id drives which binding type the lookup builds for the view, and the cast narrows
    // the result to this class.
    return (ItemJustinSellerApprovedBinding)bind(component, view, R.layout.item_justin_seller_approved);
  }
}
