/*
 * Declares the typed binding for the fragment_buyer_orders layout: it exposes four view references
 * and one view model variable, and its factory methods inflate or bind that layout through
 * ViewDataBinding. Callers get an instance from inflate or bind, then call setViewModel. The
 * subclass supplies that setter and the rebinding logic.
 */
package com.tellevik.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.views.DataLoadingView;
import com.example.views.IziRefreshView;
import com.tellevik.orders.R;
import com.tellevik.orders.global.BaseOrdersViewModel;

@SuppressWarnings("deprecation")
public abstract class FragmentBuyerOrdersBinding extends ViewDataBinding {
  @NonNull
  public final DataLoadingView dataLoadingView;

  @NonNull
  public final FrameLayout ordersRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IziRefreshView refresh;

  /**
   * Written only by the subclass setViewModel, which also marks it dirty and schedules a rebind,
   * so it should not be assigned directly.
   */
  @Bindable
  protected BaseOrdersViewModel mViewModel;

  protected FragmentBuyerOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataLoadingView dataLoadingView, FrameLayout ordersRoot, RecyclerView recyclerView,
      IziRefreshView refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLoadingView = dataLoadingView;
    this.ordersRoot = ordersRoot;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  /**
   * Implementations must store the model and request a rebind; null is accepted and leaves the
   * empty-state view with a false visibility value.
   */
  public abstract void setViewModel(@Nullable BaseOrdersViewModel viewModel);

  @Nullable
  public BaseOrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument overload with the
    // fixed layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // matching binding, cast to this type.
    return ViewDataBinding.<FragmentBuyerOrdersBinding>inflateInternal(inflater, R.layout.fragment_buyer_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyerOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentBuyerOrdersBinding>inflateInternal(inflater, R.layout.fragment_buyer_orders, null, false, component);
  }

  @NonNull
  public static FragmentBuyerOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyerOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // fragment_buyer_orders.
    return (FragmentBuyerOrdersBinding)bind(component, view, R.layout.fragment_buyer_orders);
  }
}
