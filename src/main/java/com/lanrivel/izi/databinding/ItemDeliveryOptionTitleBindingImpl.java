/*
 * Shows a delivery option section title: setItem stores a Title, sets a dirty bit and schedules a
 * rebind, and executeBindings passes the title's resource id to the root text view through
 * setSafeText. The dirty bits are the only shared state; they are changed under the object's lock,
 * and executeBindings takes and clears them together.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeliveryOptionTitleBindingImpl extends ItemDeliveryOptionTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemDeliveryOptionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot: the root view is itself the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryOptionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so the text is set even before any setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and falls inside executeBindings' mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the item, is accepted; any other id returns false.
        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.Title Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit, and both bits pass mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change arrives through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.Title item = mItem;
        int itemTitleId = 0;

        // Example: dirty 0x1 after setItem and dirty 0x2 after invalidateAll each give a nonzero
        // result with 0x3, so the text is set again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemTitleId stays 0, and that 0 is what setSafeText receives.
                if (item != null) {
                    // read item.titleId
                    itemTitleId = item.getTitleId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeText(this.mboundView0, itemTitleId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
