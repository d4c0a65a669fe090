/*
 * Declares the binding type for the layout_product_buy_block layout, which has no view fields and
 * no variables. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with that layout id. The cast to this type assumes that layout produces this binding.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public abstract class LayoutProductBuyBlockBinding extends ViewDataBinding {
  protected LayoutProductBuyBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutProductBuyBlockBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductBuyBlockBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (LayoutProductBuyBlockBinding)inflateInternal(inflater, R.layout.layout_product_buy_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutProductBuyBlockBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductBuyBlockBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // No parent and attachToRoot false, so the root is not attached and its layout params are not
    // resolved against any parent.
    return (LayoutProductBuyBlockBinding)inflateInternal(inflater, R.layout.layout_product_buy_block, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutProductBuyBlockBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductBuyBlockBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds an already inflated view, which must come from layout_product_buy_block.
    return (LayoutProductBuyBlockBinding)bind(bindingComponent, view, R.layout.layout_product_buy_block);
  }
}
