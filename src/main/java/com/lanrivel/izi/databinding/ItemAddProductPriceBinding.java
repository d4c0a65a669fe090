/*
 * Declares the typed binding for the item_add_product_price layout. It holds the ten views the
 * layout exposes and two bindable variables, a ProductPriceBlock item and a PriceBlockHandler
 * handler, and offers static inflate and bind factories that go through ViewDataBinding. Both
 * setters are abstract, so a subclass decides how each variable reaches the views, while the
 * getters return the stored fields unchanged.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemAddProductPriceBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView chevron;

    @NonNull
    public final android.widget.LinearLayout commissionBlock;

    @NonNull
    public final android.widget.TextView commissionLocal;

    @NonNull
    public final android.widget.TextView commissionPercentage;

    @NonNull
    public final android.widget.TextView currency;

    @NonNull
    public final android.widget.LinearLayout currencyBlock;

    @NonNull
    public final android.widget.TextView incomeLocal;

    /**
     * The price input uses HintedEditText, the same field type as the name and description
     * binding.
     */
    @NonNull
    public final com.example.views.HintedEditText price;

    @NonNull
    public final android.widget.FrameLayout priceBlock;

    @NonNull
    public final android.view.View verticalDelimiter;

    /**
     * item and handler are independent variables, each with its own nullable setter, so either one
     * may be unset or null when the other is applied.
     */
    @Bindable
    protected com.lanrivel.izi.pages.addproduct.models.blocks.ProductPriceBlock mItem;
    @Bindable
    protected com.lanrivel.izi.pages.addproduct.presentation.handlers.PriceBlockHandler mHandler;

    /**
     * The views come in the same order as the fields, sorted by name, and a subclass must pass
     * them in exactly this order. Swapping two views of the same type, such as commissionLocal and
     * currency, would compile but bind the wrong views.
     */
    protected ItemAddProductPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView chevron
        , android.widget.LinearLayout commissionBlock
        , android.widget.TextView commissionLocal
        , android.widget.TextView commissionPercentage
        , android.widget.TextView currency
        , android.widget.LinearLayout currencyBlock
        , android.widget.TextView incomeLocal
        , com.example.views.HintedEditText price
        , android.widget.FrameLayout priceBlock
        , android.view.View verticalDelimiter
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.commissionBlock = commissionBlock;
        this.commissionLocal = commissionLocal;
        this.commissionPercentage = commissionPercentage;
        this.currency = currency;
        this.currencyBlock = currencyBlock;
        this.incomeLocal = incomeLocal;
        this.price = price;
        this.priceBlock = priceBlock;
        this.verticalDelimiter = verticalDelimiter;
    }

    public abstract void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.ProductPriceBlock Item);

    @Nullable
    public com.lanrivel.izi.pages.addproduct.models.blocks.ProductPriceBlock getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable com.lanrivel.izi.pages.addproduct.presentation.handlers.PriceBlockHandler Handler);

    @Nullable
    public com.lanrivel.izi.pages.addproduct.presentation.handlers.PriceBlockHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil instead of taking one through the
     * deprecated overload.
     */
    @NonNull
    public static ItemAddProductPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAddProductPriceBinding>inflateInternal(inflater, com.lanrivel.izi.R.layout.item_add_product_price, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, so no parent layout params are applied.
     */
    @NonNull
    public static ItemAddProductPriceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAddProductPriceBinding>inflateInternal(inflater, com.lanrivel.izi.R.layout.item_add_product_price, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_add_product_price instead of inflating a new one.
     */
    @NonNull
    public static ItemAddProductPriceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddProductPriceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemAddProductPriceBinding)bind(component, view, com.lanrivel.izi.R.layout.item_add_product_price);
    }
}
