/*
 * Declares the binding for a selling-options row. Its constructor stores seven views in public
 * final fields: the exchange, free and trade containers, plus the image and text views for
 * exchange and trade. It keeps the ProductSellingOptionsBlock in a bindable field whose setter a
 * subclass supplies. The static inflate and bind methods create or attach a binding for the
 * item_add_product_selling_options layout, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductSellingOptionsBlock;

public abstract class ItemAddProductSellingOptionsBinding extends ViewDataBinding {
    @Bindable
    protected ProductSellingOptionsBlock mItem;

    public final LinearLayout exchange;

    public final ImageView exchangeImage;

    public final TextView exchangeText;

    public final LinearLayout free;

    public final LinearLayout trade;

    public final ImageView tradeImage;

    public final TextView tradeText;

    /**
     * The subclass passes the views in this parameter order; they are stored as given, and the
     * fields cannot be reassigned later.
     */
    protected ItemAddProductSellingOptionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout exchange, ImageView exchangeImage, TextView exchangeText,
        LinearLayout free, LinearLayout trade, ImageView tradeImage, TextView tradeText) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.exchange = exchange;
        this.exchangeImage = exchangeImage;
        this.exchangeText = exchangeText;
        this.free = free;
        this.trade = trade;
        this.tradeImage = tradeImage;
        this.tradeText = tradeText;
    }

    public abstract void setItem(@Nullable ProductSellingOptionsBlock item);

    public ProductSellingOptionsBlock getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAddProductSellingOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddProductSellingOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns the binding typed as this
        // class.
        return ViewDataBinding.<ItemAddProductSellingOptionsBinding>inflateInternal(inflater, R.layout.item_add_product_selling_options, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddProductSellingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddProductSellingOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot set to false return a detached view tree.
        return ViewDataBinding.<ItemAddProductSellingOptionsBinding>inflateInternal(inflater, R.layout.item_add_product_selling_options, null, false, component);
    }

    public static ItemAddProductSellingOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddProductSellingOptionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Attaches to a view tree that is already inflated from item_add_product_selling_options
        // and casts the result to this type.
        return (ItemAddProductSellingOptionsBinding)bind(component, view, R.layout.item_add_product_selling_options);
    }
}
