/*
 * Binds a FreeFilter to the free filter row: setting the item marks it dirty and schedules a
 * rebind, and executeBindings then copies the item's selected flag into the switch. A click
 * listener on the inner LinearLayout is attached on the first full bind and routes back through
 * _internalCallbackOnClick. mDirtyFlags, guarded by synchronized(this), is the shared state. Bit
 * 0x1 means the item changed, and bit 0x2 means every view must be redone.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFilterFreeBindingImpl extends ItemFilterFreeBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Created once in the constructor with source id 1; the click handler ignores the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public ItemFilterFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root FrameLayout, 1 the clickable LinearLayout and 2 the
        // switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit, so the first executeBindings both attaches the click
        // listener and sets the switch state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 5 is the only id accepted; any other id returns false, so callers can tell
        // the variable does not belong to this layout.
        if (5 == variableId) {
            setItem((com.example.global.datarepository.models.filters.FreeFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.global.datarepository.models.filters.FreeFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Repeated setItem calls before the pending rebind only OR the same bit again, so they
            // lead to a single executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a change arriving during the bind sets
        // fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.global.datarepository.models.filters.FreeFilter item = mItem;
        boolean itemSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemSelected keeps its default false and the switch is
                // unchecked.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
        }
        // The listener depends only on the full-refresh bit, so a plain setItem skips re-setting
        // it: 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for setItem (0x1 & 0x3 = 0x1) and for a full refresh (0x2 & 0x3 = 0x2).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, itemSelected);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // a click on the row toggles the switch
        if (switchButton != null) {
            switchButton.performClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
