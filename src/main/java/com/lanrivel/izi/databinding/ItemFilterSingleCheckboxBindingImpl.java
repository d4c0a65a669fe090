/*
 * Keeps one CheckBox in step with a SingleCheckBoxFilter: its text comes from the title, its
 * enabled state from observableEnabled and its checked state from observableSelected. setItem and
 * the observable callbacks OR bits into mDirtyFlags: 0x1 for enabled, 0x2 for selected, 0x4 for
 * item and 0x8 for a full refresh. executeBindings then takes those bits and updates only the
 * properties they affect.
 */
package com.lanrivel.izi.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.core_ui_ext.BindingAdaptersKt;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public class ItemFilterSingleCheckboxBindingImpl extends ItemFilterSingleCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemFilterSingleCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of bound views; the CheckBox is itself the root and sits at
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFilterSingleCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for observableEnabled and 1 for observableSelected.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[0]
            );
        this.checkbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe), so this
            // refreshes the title, the enabled state and the checked state.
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
        // Only id 5 (item) exists in this layout; any other id returns false.
        boolean variableSet = true;
        // 5 = item
        if (5 == variableId) {
            setItem((com.example.global.datarepository.models.filters.SingleCheckBoxFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.global.datarepository.models.filters.SingleCheckBoxFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd and 0xe, so a new item re-reads all three properties
            // and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 is enabled and 1 is selected. A true result
        // makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemObservableSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableEnabled(androidx.databinding.ObservableBoolean ItemObservableEnabled, int fieldId) {
        // Only a change of the whole observable (fieldId 0) marks the enabled bit.
        switch (fieldId) {
            // 0 = change of the whole observable
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemObservableSelected(androidx.databinding.ObservableBoolean ItemObservableSelected, int fieldId) {
        // Only a change of the whole observable (fieldId 0) marks the selected bit.
        switch (fieldId) {
            // 0 = change of the whole observable
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.global.datarepository.models.filters.SingleCheckBoxFilter item = mItem;
        java.lang.String itemTitle = null;
        boolean javaLangStringItemObservableEnabledGet = false;
        boolean javaLangStringItemObservableSelectedGet = false;
        androidx.databinding.ObservableBoolean itemObservableEnabled = null;
        androidx.databinding.ObservableBoolean itemObservableSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // The title is not observable; only a new item or a full refresh re-reads it.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                        }
                }
                // With a null item, slot 0 is registered to null, which drops any old listener,
                // and false is passed to setEnabled.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.observableEnabled
                            itemObservableEnabled = item.getObservableEnabled();
                        }


                        updateRegistration(0, itemObservableEnabled);


                        if (itemObservableEnabled != null) {
                            // read item.observableEnabled.get()
                            javaLangStringItemObservableEnabledGet = itemObservableEnabled.get();
                        }
                }
                // With a null item or observable, the checkbox is set unchecked and slot 1 stops
                // listening.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item.observableSelected
                            itemObservableSelected = item.getObservableSelected();
                        }


                        updateRegistration(1, itemObservableSelected);


                        if (itemObservableSelected != null) {
                            // read item.observableSelected.get()
                            javaLangStringItemObservableSelectedGet = itemObservableSelected.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // An enabled change alone (0x1) updates only this property and leaves the text and
            // checked state as they are.
            BindingAdaptersKt.setEnabled(this.checkbox, javaLangStringItemObservableEnabledGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, javaLangStringItemObservableSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The title is written as the CheckBox's own text; the layout has no separate label
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
