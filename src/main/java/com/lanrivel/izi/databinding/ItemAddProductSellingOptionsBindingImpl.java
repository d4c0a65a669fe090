/*
 * Binds the selling-options row layout. The constructor maps eight views from the inflated root:
 * the seven found by id go to the superclass, and the root LinearLayout is kept here. setItem
 * stores the item but no view reads it, so executeBindings has nothing to evaluate and only clears
 * the dirty flags.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.obyavleniya.R;
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductSellingOptionsBlock;

public class ItemAddProductSellingOptionsBindingImpl extends ItemAddProductSellingOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0, the root, is found by its
        // tag instead. The three container ids come from com.lanrivel.izi.obyavleniya.R and the
        // image and text ids from com.lanrivel.izi.R, so renaming an id in either module breaks
        // the lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trade, 1);
        sViewsWithIds.put(com.lanrivel.izi.R.id.tradeImage, 2);
        sViewsWithIds.put(com.lanrivel.izi.R.id.tradeText, 3);
        sViewsWithIds.put(R.id.exchange, 4);
        sViewsWithIds.put(com.lanrivel.izi.R.id.exchangeImage, 5);
        sViewsWithIds.put(com.lanrivel.izi.R.id.exchangeText, 6);
        sViewsWithIds.put(R.id.free, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddProductSellingOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root at slot 0 plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAddProductSellingOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is watched. The slots are passed in the
        // order 4, 5, 6, 7, 1, 2, 3 to fit the superclass parameter list, not the order of the id
        // table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding has, so invalidating sets just that bit and
                // requestRebind schedules a pass.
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
        // Variable id 5 is the item; any other id returns false to signal this layout does not
        // declare it.
        if (5 == variableId) {
            setItem((ProductSellingOptionsBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductSellingOptionsBlock Item) {
        // Unlike the setters in the sibling bindings, this sets no dirty bit and requests no
        // rebind, since nothing bound depends on the item.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole pass and makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
