/*
 * Fills the blank card binding from an inflated item_own_product_blank but binds no data. Every
 * child view is found by id, only the root keeps a private reference, and no field is observed.
 * setItem stores the item without setting a dirty bit or asking for a rebind, and executeBindings
 * only clears the bits, so the item never reaches a view. invalidateAll and hasPendingBindings
 * still follow the usual dirty-flag steps.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.R;

public class ItemOwnProductBlankBindingImpl extends ItemOwnProductBlankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All eight child views are found by id, into slots 1 to 8; slot 0 is the root, which
        // gives the 9 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 1);
        sViewsWithIds.put(R.id.name1, 2);
        sViewsWithIds.put(R.id.name2, 3);
        sViewsWithIds.put(com.tellevik.orders.R.id.price, 4);
        sViewsWithIds.put(R.id.eye, 5);
        sViewsWithIds.put(R.id.heart, 6);
        sViewsWithIds.put(R.id.watchCount, 7);
        sViewsWithIds.put(R.id.favCount, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOwnProductBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOwnProductBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange below can always return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.example.views.ProductItemImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit used; it makes hasPendingBindings report work until
                // executeBindings clears it.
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
            // Only id 5, the item, is accepted; any other id returns false, and a value of another
            // type fails the cast.
            if (5 == variableId) {
                setItem((com.lanrivel.izi.pages.profile.models.OwnProductBlank) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested, so the views keep their layout content
     * whatever item is stored.
     */
    public void setItem(@Nullable com.lanrivel.izi.pages.profile.models.OwnProductBlank Item) {
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, since no view takes a value from the item.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
