/*
 * Declares the typed binding for the fragment_confirm_delivery_form layout, exposing its toolbar,
 * hint labels, containers, scroll view and save button, plus two bindable variables: the delivery
 * block item and the form view model as handler. Callers obtain it through inflate or bind, then
 * call setItem and setHandler. Subclasses supply the setters and the binding logic.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.views.SimplePrimaryButton;
import com.tellevik.orders.R;
import com.tellevik.orders.confirmation.delivery.DeliveryFormViewModel;
import com.tellevik.orders.confirmation.models.OrderDeliveryBlock;

@SuppressWarnings("deprecation")
public abstract class FragmentConfirmDeliveryFormBinding extends ViewDataBinding {
  /**
   * WeightHint and weightHint are two distinct fields, since Java names are case-sensitive; each
   * is taken from the constructor argument with the same spelling.
   */
  @NonNull
  public final TextView WeightHint;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView ciHint;

  @NonNull
  public final TextView cityHint;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final TextView info;

  @NonNull
  public final SimplePrimaryButton save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView wareHint;

  @NonNull
  public final TextView warehouseHint;

  @NonNull
  public final TextView weightHint;

  /**
   * Set only via setItem in a subclass, which is expected to schedule a rebind.
   */
  @Bindable
  protected OrderDeliveryBlock mItem;

  /**
   * The handler is the form view model, stored under the name handler.
   */
  @Bindable
  protected DeliveryFormViewModel mHandler;

  /**
   * Subclasses pass the views in exactly this parameter order; swapping two arguments of the same
   * type, such as the TextView hints, would compile but wire the wrong views.
   */
  protected FragmentConfirmDeliveryFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView WeightHint, ImageView back, TextView ciHint, TextView cityHint,
      LinearLayout container, LinearLayout contentContainer, LinearLayout customToolbar,
      TextView info, SimplePrimaryButton save, ScrollView scrollView, TextView wareHint,
      TextView warehouseHint, TextView weightHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WeightHint = WeightHint;
    this.back = back;
    this.ciHint = ciHint;
    this.cityHint = cityHint;
    this.container = container;
    this.contentContainer = contentContainer;
    this.customToolbar = customToolbar;
    this.info = info;
    this.save = save;
    this.scrollView = scrollView;
    this.wareHint = wareHint;
    this.warehouseHint = warehouseHint;
    this.weightHint = weightHint;
  }

  /**
   * Null is allowed by the annotation, so bound expressions must cope with a missing item.
   */
  public abstract void setItem(@Nullable OrderDeliveryBlock item);

  @Nullable
  public OrderDeliveryBlock getItem() {
    return mItem;
  }

  /**
   * Null is allowed here too.
   */
  public abstract void setHandler(@Nullable DeliveryFormViewModel handler);

  @Nullable
  public DeliveryFormViewModel getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentConfirmDeliveryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that takes the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmDeliveryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the delivery form layout and returns its binding, cast to this
    // type.
    return ViewDataBinding.<FragmentConfirmDeliveryFormBinding>inflateInternal(inflater, R.layout.fragment_confirm_delivery_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmDeliveryFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmDeliveryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentConfirmDeliveryFormBinding>inflateInternal(inflater, R.layout.fragment_confirm_delivery_form, null, false, component);
  }

  @NonNull
  public static FragmentConfirmDeliveryFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmDeliveryFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_confirm_delivery_form.
    return (FragmentConfirmDeliveryFormBinding)bind(component, view, R.layout.fragment_confirm_delivery_form);
  }
}
