/*
 * Binds the safe-payment description card: a SafePaymentDescBlock supplies two string resource
 * ids, which are written as formatted text into the two TextViews. There are no observable fields,
 * so changes arrive only through setItem, which sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the bits; if the item bit or the invalidate-all bit is
 * set, it reads both ids and updates both views.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.checkout.BR;

public class ItemSafePaymentDescriptionBindingImpl extends ItemSafePaymentDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSafePaymentDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the FrameLayout root at index 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSafePaymentDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it lies inside mask 0x3, so the first pass writes
                // both texts even when no item is set.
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
        if (BR.item == variableId) {
            setItem((com.lanrivel.izi.checkout.presentation.uimodels.SafePaymentDescBlock) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than item, so the caller can tell this layout
            // declares no such variable.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.izi.checkout.presentation.uimodels.SafePaymentDescBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is also inside mask 0x3, so a new item rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable registrations exist, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.checkout.presentation.uimodels.SafePaymentDescBlock item = mItem;
        // Both ids stay 0 when item is null, and setFormattedText then receives 0 for both views.
        int itemDescriptionStringId = 0;
        int itemReturnGuaranteeStringId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.descriptionStringId
                    itemDescriptionStringId = item.getDescriptionStringId();
                    // read item.returnGuaranteeStringId
                    itemReturnGuaranteeStringId = item.getReturnGuaranteeStringId();
                }
        }
        // Reads and writes use the same mask 0x3, so both views always update together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setFormattedText(this.mboundView1, itemDescriptionStringId);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setFormattedText(this.mboundView2, itemReturnGuaranteeStringId);
        }
    }
    /**
     * The all-ones start is replaced with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
