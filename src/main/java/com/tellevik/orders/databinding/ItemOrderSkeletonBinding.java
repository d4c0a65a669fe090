/*
 * Base binding for item_order_skeleton, with no variables. It only offers inflate and bind, which
 * both use the default binding component and return the concrete binding for that layout.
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

/**
 * Binding of item_order_skeleton: the grey placeholder of an order row while the list loads.
 */
public abstract class ItemOrderSkeletonBinding extends ViewDataBinding {
  protected ItemOrderSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrderSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_order_skeleton into the given parent, attaching it only if attachToRoot is
    // set, and returns the binding.
    return ViewDataBinding.<ItemOrderSkeletonBinding>inflateInternal(inflater, R.layout.item_order_skeleton, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderSkeletonBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated; the cast relies on the view coming from
    // item_order_skeleton.
    return ((ItemOrderSkeletonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_skeleton));
  }
}
