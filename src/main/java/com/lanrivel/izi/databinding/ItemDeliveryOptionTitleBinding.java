/*
 * Declares the typed binding for the delivery option title layout, which holds one bindable Title
 * item and no public views. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_delivery_option_title, filling in DataBindingUtil's
 * default component when none is given. The subclass's setItem must store into mItem, because
 * getItem returns it directly.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.Title;

public abstract class ItemDeliveryOptionTitleBinding extends ViewDataBinding {
  @Bindable
  protected Title mItem;

  /**
   * No views are passed up because the layout exposes none.
   */
  protected ItemDeliveryOptionTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Title item);

  @Nullable
  public Title getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeliveryOptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryOptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root yields a detached view; with a root and attachToRoot true, the view is added to
    // it.
    return ViewDataBinding.<ItemDeliveryOptionTitleBinding>inflateInternal(inflater, R.layout.item_delivery_option_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryOptionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryOptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller adds the returned root itself.
    return ViewDataBinding.<ItemDeliveryOptionTitleBinding>inflateInternal(inflater, R.layout.item_delivery_option_title, null, false, component);
  }

  public static ItemDeliveryOptionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryOptionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by its layout id instead of inflating one.
    return (ItemDeliveryOptionTitleBinding)bind(component, view, R.layout.item_delivery_option_title);
  }
}
