/*
 * Declares the binding for item_delivery_info, with two bindable variables: a DeliveryInfoBlock
 * item whose data fills the row, and a DeliveryInfoHandler that receives the row's clicks.
 * ItemDeliveryInfoBindingImpl implements the abstract setters and pushes values to the views,
 * while the getters here return the stored fields. The static inflate methods build the view from
 * the layout, and the bind methods attach to a view already inflated from it. The forms without a
 * component forward DataBindingUtil's default component.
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
import com.lanrivel.izi.checkout.presentation.handlers.DeliveryInfoHandler;
import com.lanrivel.izi.checkout.presentation.uimodels.DeliveryInfoBlock;

public abstract class ItemDeliveryInfoBinding extends ViewDataBinding {

  /**
   * Set through setItem in the subclass. The subclass reads it on each binding pass and again when
   * a click arrives, and getItem returns it unchanged.
   */
  @Bindable
  protected DeliveryInfoBlock mItem;

  @Bindable
  protected DeliveryInfoHandler mHandler;

  /**
   * No view references are passed to this constructor; the subclass keeps its own fields for the
   * ten bound views.
   */
  protected ItemDeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DeliveryInfoBlock item);

  @Nullable
  public DeliveryInfoBlock getItem() {
    return mItem;
  }

  /**
   * Clicks reach the handler only after both the handler and the item are set, because the click
   * callback checks both for null.
   */
  public abstract void setHandler(@Nullable DeliveryInfoHandler handler);

  @Nullable
  public DeliveryInfoHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_delivery_info and returns the binding created for it. attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ItemDeliveryInfoBinding>inflateInternal(inflater, R.layout.item_delivery_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached view that has no parent layout parameters.
    return ViewDataBinding.<ItemDeliveryInfoBinding>inflateInternal(inflater, R.layout.item_delivery_info, null, false, component);
  }

  public static ItemDeliveryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_delivery_info, because the binding is
    // looked up by that layout id.
    return (ItemDeliveryInfoBinding)bind(component, view, R.layout.item_delivery_info);
  }
}
