/*
 * Declares the single bindable item for the unsupported-safe-payment row, plus static factories
 * that inflate or bind item_safe_payment_not_supported. The concrete subclass implements setItem,
 * and getItem returns whatever was stored last. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public abstract class ItemSafePaymentNotSupportedBinding extends ViewDataBinding {
    /**
     * Stored here and returned by getItem; the subclass's text binding does not read it.
     */
    @Bindable
      protected com.lanrivel.izi.pages.productcard.presentation.models.SafePaymentUnsupported mItem;
    /**
     * _localFieldCount is the number of watched observables; the subclass passes 0.
     */
    protected ItemSafePaymentNotSupportedBinding(Object _bindingComponent, View _root, int _localFieldCount  ) {
        super(_bindingComponent, _root, _localFieldCount    );
    }
    public abstract void setItem(@Nullable com.lanrivel.izi.pages.productcard.presentation.models.SafePaymentUnsupported Item);
    @Nullable
    public com.lanrivel.izi.pages.productcard.presentation.models.SafePaymentUnsupported getItem() {
      return mItem;
    }
    @NonNull
    public static ItemSafePaymentNotSupportedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSafePaymentNotSupportedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and attachToRoot decides whether the inflated view
        // is also added to root.
        return ViewDataBinding.<ItemSafePaymentNotSupportedBinding>inflateInternal(inflater, R.layout.item_safe_payment_not_supported, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSafePaymentNotSupportedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSafePaymentNotSupportedBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ItemSafePaymentNotSupportedBinding>inflateInternal(inflater, R.layout.item_safe_payment_not_supported, null, false, component);
    }
    public static ItemSafePaymentNotSupportedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSafePaymentNotSupportedBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_safe_payment_not_supported layout for this
        // cast to succeed.
        return (ItemSafePaymentNotSupportedBinding)bind(component, view, R.layout.item_safe_payment_not_supported);
    }
}
