/*
 * Declares the typed binding for item_summary_payment, holding a SummaryPayment item and a
 * SummaryHandler as bindable properties whose setters a concrete subclass supplies. Every static
 * inflate and bind overload ends in a ViewDataBinding call with the item_summary_payment layout
 * id. The forms without a component argument use DataBindingUtil's default component, and the
 * forms that take one are deprecated.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.presentation.handlers.SummaryHandler;
import com.lanrivel.izi.checkout.presentation.uimodels.SummaryPayment;

public abstract class ItemSummaryPaymentBinding extends ViewDataBinding {

    /**
     * Protected so the concrete binding can read these fields in its binding pass; the getters
     * only return the last values set.
     */
    @Bindable
    protected SummaryPayment mItem;
    @Bindable
    protected SummaryHandler mHandler;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete binding will
     * register.
     */
    protected ItemSummaryPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SummaryPayment item);

    @Nullable
    public SummaryPayment getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable SummaryHandler handler);

    @Nullable
    public SummaryHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemSummaryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSummaryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSummaryPaymentBinding) ViewDataBinding.<ItemSummaryPaymentBinding>inflateInternal(inflater, R.layout.item_summary_payment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSummaryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSummaryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller is left to place the root view.
        return (ItemSummaryPaymentBinding) ViewDataBinding.<ItemSummaryPaymentBinding>inflateInternal(inflater, R.layout.item_summary_payment, null, false, component);
    }
    @NonNull
    public static ItemSummaryPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSummaryPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_summary_payment layout for this cast to hold.
        return (ItemSummaryPaymentBinding)bind(component, view, R.layout.item_summary_payment);
    }
}
