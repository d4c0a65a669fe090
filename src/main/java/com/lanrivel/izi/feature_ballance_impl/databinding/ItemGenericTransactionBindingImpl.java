/*
 * Binds a GenericTransaction to a row with an icon and two texts. mapBindings returns the root and
 * three tagged views; the constructor clears their tags and calls invalidateAll, so a first pass
 * is pending. setItem sets the single dirty bit and asks for a rebind, and executeBindings clears
 * it and copies the icon, tint, title, amount and amount colour from the item. There is no handler
 * and no observable field, so only setItem and invalidateAll start a new pass.
 */
package com.lanrivel.izi.feature_ballance_impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_ballance_impl.BR;
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.GenericTransaction;

/**
 * Binds a transaction row: the icon tinted with the row's colour, the title, and the amount in
 * the amount colour (both colours are colour values, as BalancePageModel gives them).
 */
public class ItemGenericTransactionBindingImpl extends ItemGenericTransactionBinding {

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * All bits set, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemGenericTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: the root at index 0, then the icon and the two texts at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemGenericTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Makes sure the first executePendingBindings writes the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((GenericTransaction) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable GenericTransaction item) {
        this.mItem = item;
        synchronized (this) {
            // |= keeps any bit already set; the pass clears them all at once.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding registers no observables (0 passed to super).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the item is read, so a setItem arriving meanwhile marks it dirty
            // again and gets another pass.
            mDirtyFlags = 0;
        }
        GenericTransaction item = mItem;
        // A null item leaves the row's previous icon and texts in place.
        if (item == null) return;
        mboundView1.setImageResource(item.getIconId());
        // setColorFilter takes a colour value such as 0xFF00AA00, not a colour resource id.
        mboundView1.setColorFilter(item.getColor());
        mboundView2.setText(item.getTitle());
        mboundView3.setText(item.getValue());
        // Also a colour value, applied to the amount text alone.
        mboundView3.setTextColor(item.getAmountColor());
    }
}
