/*
 * Declares the binding for the item_multiselect_attr layout. It exposes the count text view and
 * the productSold check box and keeps the bound AttributeItem in mItem. Static factories either
 * inflate that layout or bind a view that already exists. A subclass supplies setItem and the view
 * updates; getItem just returns the stored field.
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
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem;

public abstract class ItemMultiselectAttrBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.CheckBox productSold;
    /**
     * _localFieldCount is how many observable slots the subclass uses. The two views arrive
     * already located by the subclass.
     */
    protected ItemMultiselectAttrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView count, android.widget.CheckBox productSold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.productSold = productSold;
    }
    @Nullable
    public AttributeItem getItem() {
        return mItem;
    }
    /**
     * Storing a new item does not update the views at once; they change on the next binding pass.
     */
    public abstract void setItem(@Nullable AttributeItem Item);
    @Nullable
    @Bindable
    protected AttributeItem mItem;
    @NonNull
    public static ItemMultiselectAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMultiselectAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ItemMultiselectAttrBinding>inflateInternal(inflater, R.layout.item_multiselect_attr, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMultiselectAttrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMultiselectAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the row has no parent and the layout parameters of its
        // XML root are not applied.
        return ViewDataBinding.<ItemMultiselectAttrBinding>inflateInternal(inflater, R.layout.item_multiselect_attr, null, false, component);
    }
    public static ItemMultiselectAttrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMultiselectAttrBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from item_multiselect_attr for the cast to this type
        // to hold.
        return (ItemMultiselectAttrBinding)bind(component, view, R.layout.item_multiselect_attr);
    }
}
