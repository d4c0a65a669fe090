/*
 * Binds nothing: no variable is accepted and no field is observed, and invalidation or a rebind
 * leaves the views as the layout set them.
 */
package com.lanrivel.banners_api.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMeestCatalogBannerBindingImpl extends ItemMeestCatalogBannerBinding {

    public ItemMeestCatalogBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns false, so setting an item variable on this banner reports failure to
        // the caller.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
