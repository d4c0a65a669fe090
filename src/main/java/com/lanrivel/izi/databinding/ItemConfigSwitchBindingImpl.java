/*
 * Shows a config Switch item in a row: the title goes into a text view and the state goes into the
 * switch. setItem stores the item, sets a dirty bit and schedules a rebind, and executeBindings
 * later writes the item's values to the views. The dirty bits in mDirtyFlags are the shared state,
 * and each read or write of them happens under the object's lock. executeBindings takes the bits
 * and clears them in one step, so a change that arrives during a pass is kept for the next pass.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemConfigSwitchBindingImpl extends ItemConfigSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all three views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemConfigSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the container layout, 1 is the switch and 2 is the title
        // text; the private constructor casts each slot by that position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemConfigSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The tags only held the markers mapBindings used to find each view, so they are cleared
        // once each view is held in a field.
        this.mboundView2.setTag(null);
        this.switchButton.setTag(null);
        this.switchContainer.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so the views are filled, or cleared if no item is set, before
        // any setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: 0x2 is the full-refresh bit, and executeBindings'
                // mask 0x3 includes it, so the views refresh even when no item has been set.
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
        // Only variable id 5, the item, is accepted; any other id returns false so the caller can
        // tell the value was not applied.
        if (5 == variableId) {
            setItem((com.lanrivel.izi.global.config.Switch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanrivel.izi.global.config.Switch Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-refresh bit; observers of the item property are told before
            // the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // arrives through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so setItem calls made during this pass
            // set fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        boolean itemState = false;
        com.lanrivel.izi.global.config.Switch item = mItem;

        // Example: dirty 0x1 after setItem and dirty 0x2 after invalidateAll both give a nonzero
        // result with 0x3, so the row refreshes in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the title stays null and the state stays false, so the text is
                // cleared and the switch is unchecked.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.state
                    itemState = item.getState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, itemState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
