/*
 * Fills the range filter row from a DecimalRangeFilter: the title and the current min and max
 * strings go into the text views. The item's observable enabled flag switches max, min and the
 * seek bar on or off together. setItem and changes to that ObservableBoolean each set their own
 * bit in mDirtyFlags and request a rebind. executeBindings then reads the bits once under the lock
 * and updates only the views those bits affect. The flag is watched through local field slot 0,
 * which is re-registered on each relevant bind, so swapping items moves the listener to the new
 * item's flag.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

public class ItemFilterRangeBindingImpl extends ItemFilterRangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFilterRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ConstraintLayout root, 1 title, 2 min, 3 max and 4 seekBar; the
        // super call below relies on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFilterRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the item's observable enabled flag.
        super(bindingComponent, root, 1
            , (com.example.views.SafeEditText) bindings[3]
            , (com.example.views.SafeEditText) bindings[2]
            , (com.lanrivel.izi.pages.catalog.filters.presentation.views.RangeSeekBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.max.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.min.setTag(null);
        this.seekBar.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the bind methods can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it passes both the 0x7 and the 0x6 masks in
                // executeBindings, so the first bind sets every view.
                mDirtyFlags = 0x4L;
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setItem((com.example.global.datarepository.models.filters.DecimalRangeFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.global.datarepository.models.filters.DecimalRangeFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks a new item, which refreshes both the text and the enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    private boolean onChangeItemObservableEnabled(ObservableBoolean ItemObservableEnabled, int fieldId) {
        // fieldId 0 is the library's id for any change of the observable, and it sets the enabled
        // bit 0x1; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; other slots report no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemCurrentMax = null;
        ObservableBoolean itemObservableEnabled = null;
        java.lang.String itemCurrentMin = null;
        com.example.global.datarepository.models.filters.DecimalRangeFilter item = mItem;
        boolean itemObservableEnabledGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Text values are read only when the item changed or everything is refreshed (bits 0x2
            // or 0x4); a change of the enabled flag alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.currentMaxString
                    itemCurrentMax = item.getCurrentMaxString();
                    // read item.currentMinString
                    itemCurrentMin = item.getCurrentMinString();
                }
            }

                if (item != null) {
                    // read item.observableEnabled
                    itemObservableEnabled = item.getObservableEnabled();
                }
                // Registers slot 0 on the current flag, or clears the slot when the item or its
                // flag is null, so a later flip of the flag sets bit 0x1.
                updateRegistration(0, itemObservableEnabled);


                // A null item or flag leaves itemObservableEnabledGet false, which disables all
                // three inputs.
                if (itemObservableEnabled != null) {
                    // read item.observableEnabled.get()
                    itemObservableEnabledGet = itemObservableEnabled.get();
                }
        }
        // When only the enabled flag flips, dirtyFlags is 0x1: 0x1 & 0x7 updates the enabled state
        // of the inputs, but 0x1 & 0x6 is 0, so the typed text is not overwritten.
        if ((dirtyFlags & 0x7L) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.max, itemObservableEnabledGet);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.min, itemObservableEnabledGet);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.seekBar, itemObservableEnabledGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.max, itemCurrentMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.min, itemCurrentMin);
            // With a null item, all three texts receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
