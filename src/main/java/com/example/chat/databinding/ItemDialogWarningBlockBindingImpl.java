/*
 * Backs the warning-block binding by locating the carousel and dots indicator through an id table
 * and treating the root FrameLayout as the warning view. The item can be set, but the class never
 * redraws from it, so each binding pass only clears the dirty flags. The constructor maps three
 * view slots, sets the root tag and invalidates once.
 */
package com.example.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;
import com.example.chat.R;

public class ItemDialogWarningBlockBindingImpl extends ItemDialogWarningBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns carousel to slot 1 and dotsIndicator to slot 2; slot 0 is left for the root,
        // which the constructor casts to the warning FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carousel, 1);
        sViewsWithIds.put(R.id.dotsIndicator, 2);
    }

    public ItemDialogWarningBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogWarningBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order has to match the id table: 1 is the ViewPager, 2 is the DotsIndicator and
        // 0 is the root FrameLayout.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.warning.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag this class uses, so after the constructor's call only
                // that bit is set until the next pass.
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

    /**
     * Only the item variable is recognized; handler or any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.example.chat.dialog.models.WarningBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item without marking it dirty or requesting a rebind, so changing it does not
     * trigger a new binding pass.
     */
    @Override
    public void setItem(@Nullable com.example.chat.dialog.models.WarningBlock Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
