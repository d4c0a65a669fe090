/*
 * Fills a date-delimiter row: one TextView shows the item's date and another shows its remaining
 * amount, formatted through the balance_ string resource. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock, then rewrites both texts when either bit is set.
 */
package com.lanrivel.izi.feature_ballance_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.izi.feature_ballance_impl.BR;
import com.lanrivel.izi.feature_ballance_impl.R;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.DateDelimiter;

public class ItemTransactionDateDelimiterBindingImpl extends ItemTransactionDateDelimiterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks a new item and 0x2 marks a full invalidation. The mask 0x3 in executeBindings
     * reacts to either one.
     */
    private long mDirtyFlags = -1L;

    public ItemTransactionDateDelimiterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects three tagged views, the root LinearLayout and the two TextViews, at indices 0 to
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTransactionDateDelimiterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-invalidation bit. A pending item change is
            // still covered, because that bit also falls inside the 0x3 mask.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DateDelimiter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DateDelimiter Item) {
        // The field is written before the dirty bit and the rebind request, so the next
        // executeBindings reads the new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setItem that arrives during binding sets
        // a fresh bit and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateDelimiter item = mItem;
        java.lang.String mboundView1JavaLangObjectNullMboundView2ContextGetStringJavaLangString = null;
        java.lang.String itemDate = null;
        java.lang.String itemAmountLeft = null;

        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the date
        // and amount are read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both itemDate and itemAmountLeft null. The formatted amount is
            // still built, with a null argument.
            if (item != null) {
                // read item.date
                itemDate = item.getDate();
            }


            if (item != null) {
                // read item.amountLeft
                itemAmountLeft = item.getAmountLeft();
            }
            // format R.string.balance_ with item.amountLeft
            mboundView1JavaLangObjectNullMboundView2ContextGetStringJavaLangString = mboundView2.getResources().getString(R.string.balance_, itemAmountLeft);
        }
        // Tests the same mask again, so both TextViews are written only when the values above were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemDate);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView1JavaLangObjectNullMboundView2ContextGetStringJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
