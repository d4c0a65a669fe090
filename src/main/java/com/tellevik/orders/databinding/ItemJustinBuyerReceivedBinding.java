/*
 * Declares the typed binding for the item_justin_buyer_received row layout. It holds a
 * CustomerReceived item and an OrderHandler as bindable fields, and its static inflate and bind
 * entry points all resolve to that one layout id. The setters are abstract, so a subclass decides
 * how a new value marks views for refresh. The getters return the stored fields, which stay null
 * until set.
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
import com.tellevik.orders.buying.details.models.states.justin.CustomerReceived;
import com.tellevik.orders.global.handlers.OrderHandler;

public abstract class ItemJustinBuyerReceivedBinding extends ViewDataBinding {

  @Bindable
  protected CustomerReceived mItem;

  @Bindable
  protected OrderHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the concrete binding will track; it goes
   * unchanged to ViewDataBinding.
   */
  protected ItemJustinBuyerReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CustomerReceived item);

  @Nullable
  public CustomerReceived getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable OrderHandler handler);

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemJustinBuyerReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinBuyerReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated row is returned unattached, and root only supplies its
    // layout parameters.
    return ViewDataBinding.<ItemJustinBuyerReceivedBinding>inflateInternal(inflater, R.layout.item_justin_buyer_received, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJustinBuyerReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent view, resolved through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinBuyerReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemJustinBuyerReceivedBinding>inflateInternal(inflater, R.layout.item_justin_buyer_received, null, false, component);
  }

  @NonNull
  public static ItemJustinBuyerReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJustinBuyerReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding type to build for the view, and the
    // cast narrows the result to this class.
    return (ItemJustinBuyerReceivedBinding)bind(component, view, R.layout.item_justin_buyer_received);
  }
}
