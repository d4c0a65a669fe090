/*
 * Declares the handler and item of the row shown when there are no deals, and the static entry
 * points that produce the binding. The overloads without a component delegate with
 * DataBindingUtil's default one. All paths end in inflateInternal or bind with
 * R.layout.item_no_deals, and the returned object is the concrete subclass. The getters return the
 * protected fields as the subclass set them.
 */
package com.lanrivel.izi.feature_deals_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_deals_impl.R;
import com.lanrivel.izi.feature_deals_impl.presentation.handers.NoDealsHandler;
import com.lanrivel.izi.feature_deals_impl.presentation.models.NoDealsUIModel;

/**
 * Data binding class for the item_no_deals layout.
 */
@SuppressWarnings("all")
public abstract class ItemNoDealsBinding extends ViewDataBinding {
  @Bindable
  protected NoDealsHandler mHandler;

  @Bindable
  protected NoDealsUIModel mItem;

  /**
   * No bound view fields are exposed here; views stay reachable only through getRoot().
   */
  protected ItemNoDealsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to mark the handler dirty and request a rebind.
   */
  public abstract void setHandler(@Nullable NoDealsHandler handler);

  @Nullable
  public NoDealsHandler getHandler() {
    // Null until a handler has been stored by the subclass.
    return mHandler;
  }

  /**
   * Item changes reach the views only through the Impl's executeBindings.
   */
  public abstract void setItem(@Nullable NoDealsUIModel item);

  @Nullable
  public NoDealsUIModel getItem() {
    // Returns mItem as stored, or null if nothing has been set.
    return mItem;
  }

  @NonNull
  public static ItemNoDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the generated Impl for item_no_deals; root is used for layout params and
    // attached only when attachToRoot is true.
    return ViewDataBinding.<ItemNoDealsBinding>inflateInternal(inflater, R.layout.item_no_deals, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNoDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container-derived layout params and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ItemNoDealsBinding>inflateInternal(inflater, R.layout.item_no_deals, null, false, component);
  }

  @NonNull
  public static ItemNoDealsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_no_deals, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for views inflated from item_no_deals; the cast otherwise fails.
    return (ItemNoDealsBinding)bind(component, view, R.layout.item_no_deals);
  }
}
