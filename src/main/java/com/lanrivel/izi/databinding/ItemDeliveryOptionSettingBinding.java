/*
 * Declares the typed binding for the delivery option setting layout: it holds the name text view,
 * the custom switch, the bindable item and handler, and static factories. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_delivery_option_setting, filling in DataBindingUtil's default component unless one
 * is given. Subclasses implement the two setters, and these must store into mItem and mHandler,
 * which the getters return as they are.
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

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.models.DeliverySettingUIModel;
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler.DeliverySettingHandler;
import com.example.views.IziSwitchFunc;

public abstract class ItemDeliveryOptionSettingBinding extends ViewDataBinding {
  /**
   * The implementation writes the setting's title here.
   */
  @NonNull
  public final TextView deliveryName;

  /**
   * The implementation sets its checked state from the setting's selected flag and attaches the
   * click listener to it.
   */
  @NonNull
  public final IziSwitchFunc switchButton;

  @Bindable
  protected DeliverySettingUIModel mItem;

  @Bindable
  protected DeliverySettingHandler mHandler;

  /**
   * The two views are passed in already found in the inflated tree; _localFieldCount reserves the
   * subclass's observable registration slots.
   */
  protected ItemDeliveryOptionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deliveryName, IziSwitchFunc switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryName = deliveryName;
    this.switchButton = switchButton;
  }

  public abstract void setItem(@Nullable DeliverySettingUIModel item);

  @Nullable
  public DeliverySettingUIModel getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable DeliverySettingHandler handler);

  @Nullable
  public DeliverySettingHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemDeliveryOptionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryOptionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root yields a detached view; with a root and attachToRoot true, the view is added to
    // it.
    return ViewDataBinding.<ItemDeliveryOptionSettingBinding>inflateInternal(inflater, R.layout.item_delivery_option_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryOptionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryOptionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemDeliveryOptionSettingBinding>inflateInternal(inflater, R.layout.item_delivery_option_setting, null, false, component);
  }

  public static ItemDeliveryOptionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryOptionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by its layout id instead of inflating one.
    return (ItemDeliveryOptionSettingBinding)bind(component, view, R.layout.item_delivery_option_setting);
  }
}
