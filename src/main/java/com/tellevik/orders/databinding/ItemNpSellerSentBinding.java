/*
 * Declares the typed binding for the item_np_seller_sent layout, with a SellerSent item and an
 * OrderHandler handler as its two bindable variables. The setters are abstract, so a subclass must
 * store each value and schedule a rebind, while the getters only return the stored fields. The
 * static factories either inflate the layout or attach to a view that is already inflated. Each
 * overload without a component passes DataBindingUtil's default component to the deprecated
 * overload, which gives the layout id to the ViewDataBinding base class.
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
import com.tellevik.orders.selling.details.models.states.np.SellerSent;

public abstract class ItemNpSellerSentBinding extends ViewDataBinding {

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will watch, and
   * each subclass passes its own count.
   */
  protected ItemNpSellerSentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(final SellerSent item);

  public abstract void setHandler(final OrderHandler handler);

  @Nullable
  public SellerSent getItem() {
    // Returns null until setItem has stored a value.
    return mItem;
  }

  @Nullable
  public OrderHandler getHandler() {
    return mHandler;
  }

  @Bindable
  protected SellerSent mItem;

  @Bindable
  protected OrderHandler mHandler;

  @NonNull
  public static ItemNpSellerSentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNpSellerSentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemNpSellerSentBinding>inflateInternal(inflater, R.layout.item_np_seller_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNpSellerSentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNpSellerSentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemNpSellerSentBinding>inflateInternal(inflater, R.layout.item_np_seller_sent, null, false, component);
  }

  public static ItemNpSellerSentBinding bind(@NonNull final View view) {
    // The overload casts the result to this type, so the view must have been inflated from
    // item_np_seller_sent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNpSellerSentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemNpSellerSentBinding)bind(component, view, R.layout.item_np_seller_sent);
  }
}
