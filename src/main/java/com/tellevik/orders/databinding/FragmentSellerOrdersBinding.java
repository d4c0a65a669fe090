/*
 * Declares the typed binding for the fragment_seller_orders layout: four view references supplied
 * through the constructor, a bindable BaseOrdersViewModel, and static factories that inflate or
 * bind that layout. setViewModel is left to subclasses, while getViewModel returns whatever
 * mViewModel currently holds.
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

public abstract class FragmentSellerOrdersBinding extends ViewDataBinding {
    @NonNull
    public final DataLoadingView dataLoadingView;
    @NonNull
    public final FrameLayout ordersRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IziRefreshView refresh;
    /**
     * Read by getViewModel; null until something assigns it.
     */
    @Bindable
    protected BaseOrdersViewModel mViewModel;

    protected FragmentSellerOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DataLoadingView dataLoadingView, FrameLayout ordersRoot, RecyclerView recyclerView,
        IziRefreshView refresh) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLoadingView = dataLoadingView;
        this.ordersRoot = ordersRoot;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    public abstract void setViewModel(@Nullable BaseOrdersViewModel viewModel);

    @Nullable
    public BaseOrdersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSellerOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSellerOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_seller_orders under the given parent and returns the
        // binding for its root.
        return ViewDataBinding.<FragmentSellerOrdersBinding>inflateInternal(inflater, R.layout.fragment_seller_orders, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSellerOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSellerOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the root view is returned unattached.
        return ViewDataBinding.<FragmentSellerOrdersBinding>inflateInternal(inflater, R.layout.fragment_seller_orders, null, false, component);
    }

    public static FragmentSellerOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSellerOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view; the cast assumes the view came from
        // fragment_seller_orders.
        return (FragmentSellerOrdersBinding)bind(component, view, R.layout.fragment_seller_orders);
    }
}
