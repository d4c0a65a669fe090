/*
 * Declares the typed binding for item_summary_payment_no_delivery, holding a
 * NoneDeliveryMethodSummaryPayment item and the same SummaryHandler type that
 * ItemSummaryPaymentBinding uses. A concrete subclass supplies both setters, while the getters
 * return the last values set. Every static inflate and bind overload ends in a ViewDataBinding
 * call with the item_summary_payment_no_delivery layout id. The overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated counterparts.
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
import com.lanrivel.izi.checkout.presentation.uimodels.NoneDeliveryMethodSummaryPayment;

public abstract class ItemSummaryPaymentNoDeliveryBinding extends ViewDataBinding {

    @Bindable
    protected NoneDeliveryMethodSummaryPayment mItem;
    @Bindable
    protected SummaryHandler mHandler;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete binding will
     * register.
     */
    protected ItemSummaryPaymentNoDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable NoneDeliveryMethodSummaryPayment item);

    @Nullable
    public NoneDeliveryMethodSummaryPayment getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable SummaryHandler handler);

    @Nullable
    public SummaryHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemSummaryPaymentNoDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the three-argument and four-argument paths give
        // the same result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSummaryPaymentNoDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSummaryPaymentNoDeliveryBinding) ViewDataBinding.<ItemSummaryPaymentNoDeliveryBinding>inflateInternal(inflater, R.layout.item_summary_payment_no_delivery, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSummaryPaymentNoDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSummaryPaymentNoDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ItemSummaryPaymentNoDeliveryBinding) ViewDataBinding.<ItemSummaryPaymentNoDeliveryBinding>inflateInternal(inflater, R.layout.item_summary_payment_no_delivery, null, false, component);
    }
    @NonNull
    public static ItemSummaryPaymentNoDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSummaryPaymentNoDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_summary_payment_no_delivery layout for this cast to
        // hold.
        return (ItemSummaryPaymentNoDeliveryBinding)bind(component, view, R.layout.item_summary_payment_no_delivery);
    }
}
