/*
 * Binds one multi-select row. The item's name becomes the CheckBox text, observableSelected drives
 * its checked state, and observableEnabled goes to BindingAdaptersKt.setEnabled. Two observable
 * slots report changes through onFieldChange into mDirtyFlags: slot 0 for enabled and slot 1 for
 * selected. setItem and invalidateAll add their own bits. executeBindings takes a snapshot of the
 * flags and clears them, then updates each view property only when one of its source bits is set.
 */
package com.example.global.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.global.BR;
import com.example.global.R;
import com.example.global.bindings.BindingAdaptersKt;
import com.example.global.dialogs.models.SelectableItem;

public class ItemMultiselectBindingImpl extends ItemMultiselectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // count is found by id into slot 2, while the root and the CheckBox come from their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemMultiselectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the root LinearLayout, 1 the CheckBox and 2 the count TextView.
        // The super call asks for 2 observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMultiselectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (CheckBox) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productSold.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It passes all three masks in executeBindings,
                // so every property is rewritten.
                mDirtyFlags = 0x8L;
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
            setItem((SelectableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in every mask (0xd, 0xc and 0xe), so a new item refreshes the text, checked
            // and enabled states.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for observableEnabled, 1 for
        // observableSelected.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemObservableSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableEnabled(ObservableBoolean ItemObservableEnabled, int fieldId) {
        // Only the whole-object notification from ObservableBoolean.set counts as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableSelected(ObservableBoolean ItemObservableSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        boolean itemObservableEnabledGet = false;
        java.lang.String itemName = null;
        SelectableItem item = mItem;
        ObservableBoolean itemObservableEnabled = null;
        boolean itemObservableSelectedGet = false;
        ObservableBoolean itemObservableSelected = null;

        // Mask 0xd covers an enabled change (0x1), a new item (0x4) and a full invalidation (0x8).
        // Mask 0xc covers only a new item or a full invalidation, since the name is not
        // observable. Mask 0xe covers a selected change (0x2), a new item and a full invalidation.
        // Example: when observableSelected changes, only 0x2 is set, so only 0xe passes and just
        // the checked state and its registration are refreshed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read item.observableEnabled
                    itemObservableEnabled = item != null ? item.getObservableEnabled() : null;
                    // Points slot 0 at the current item's observable, dropping the old one when
                    // the item changed or became null.
                    updateRegistration(0, itemObservableEnabled);
                    // read item.observableEnabled.get()
                    if (itemObservableEnabled != null) {
                        itemObservableEnabledGet = itemObservableEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // read item.name
                    itemName = item != null ? item.getName() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read item.observableSelected
                    itemObservableSelected = item != null ? item.getObservableSelected() : null;
                    updateRegistration(1, itemObservableSelected);
                    // read item.observableSelected.get()
                    if (itemObservableSelected != null) {
                        itemObservableSelectedGet = itemObservableSelected.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdaptersKt.setEnabled(this.productSold, itemObservableEnabledGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.productSold, itemObservableSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The name goes onto the CheckBox's own label, not onto the count view.
            TextViewBindingAdapter.setText(this.productSold, itemName);
        }
    }
}
