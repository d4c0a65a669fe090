/*
 * Declares the two views of the payment-setting row and its bindable item and handler, plus the
 * static entry points that inflate item_payment_setting or attach to a view already inflated from
 * it. The item and handler setters are abstract; the getters return the stored fields.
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
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler.PaymentSettingHandler;
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.PaymentOptionSetting;
import com.example.views.IziSwitchFunc;

public abstract class ItemPaymentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final IziSwitchFunc switchButton;

  @Bindable
  protected PaymentOptionSetting mItem;

  @Bindable
  protected PaymentSettingHandler mHandler;

  /**
   * _localFieldCount tells the base how many observable fields the subclass may register; the two
   * views come in already located by the subclass.
   */
  protected ItemPaymentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, IziSwitchFunc switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.switchButton = switchButton;
  }

  public abstract void setItem(@Nullable PaymentOptionSetting item);

  @Nullable
  public PaymentOptionSetting getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable PaymentSettingHandler handler);

  @Nullable
  public PaymentSettingHandler getHandler() {
    return mHandler;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component and delegate to the
   * deprecated forms that take one.
   */
  @NonNull
  public static ItemPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentSettingBinding>inflateInternal(inflater, R.layout.item_payment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed at false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemPaymentSettingBinding>inflateInternal(inflater, R.layout.item_payment_setting, null, false, component);
  }

  public static ItemPaymentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // This attaches to a view that is already inflated; the cast holds only for a view inflated
    // from item_payment_setting.
    return (ItemPaymentSettingBinding)bind(component, view, R.layout.item_payment_setting);
  }
}
