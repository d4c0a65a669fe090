/*
 * Declares the typed binding for the item_safe_payment_description layout: it holds the
 * SafePaymentDescBlock item and offers inflate and bind factories that all end in ViewDataBinding
 * calls with that layout id. A concrete subclass supplies setItem. The overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated counterparts.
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
import com.lanrivel.izi.checkout.presentation.uimodels.SafePaymentDescBlock;

public abstract class ItemSafePaymentDescriptionBinding extends ViewDataBinding {

    @Bindable
    protected SafePaymentDescBlock mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * ItemSafePaymentDescriptionBindingImpl passes 0.
     */
    protected ItemSafePaymentDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SafePaymentDescBlock item);

    @Nullable
    public SafePaymentDescBlock getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSafePaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this path and the four-argument one produce the
        // same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSafePaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSafePaymentDescriptionBinding) ViewDataBinding.<ItemSafePaymentDescriptionBinding>inflateInternal(inflater, R.layout.item_safe_payment_description, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSafePaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSafePaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ItemSafePaymentDescriptionBinding) ViewDataBinding.<ItemSafePaymentDescriptionBinding>inflateInternal(inflater, R.layout.item_safe_payment_description, null, false, component);
    }
    @NonNull
    public static ItemSafePaymentDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSafePaymentDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an item_safe_payment_description layout for this
        // cast to hold.
        return (ItemSafePaymentDescriptionBinding)bind(component, view, R.layout.item_safe_payment_description);
    }
}
