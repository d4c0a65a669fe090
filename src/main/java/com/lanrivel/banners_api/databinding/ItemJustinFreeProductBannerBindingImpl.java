/*
 * Takes the item variable through setVariable or setItem and keeps it in mItem; rebind requests
 * end in an empty executeBindings, and hasPendingBindings always reports false.
 */
package com.lanrivel.banners_api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.banners_api.BR;

/**
 * The product card's Justin free delivery banner, included in its delivery row: the layout binds no
 * expression, so the item is only held for getItem.
 */
public class ItemJustinFreeProductBannerBindingImpl extends ItemJustinFreeProductBannerBinding {

    public ItemJustinFreeProductBannerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a single slot, the root, with no includes or ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemJustinFreeProductBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind, which binds nothing here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, telling the caller this binding has no such
        // variable.
        if (BR.item == variableId) {
            setItem((com.lanrivel.banners_api.Banner.JustinFreeDelivery) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.banners_api.Banner.JustinFreeDelivery Item) {
        // Stored without a rebind request, since nothing in the layout reads it.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
