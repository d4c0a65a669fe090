/*
 * Keeps the single TextView of a bottom-dialog row in step with a SelectableItem: the item's name
 * becomes the text, and its observableSelected flag picks the text color. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the affected properties. The bits are 0x1 for
 * a selected-flag change, 0x2 for a replaced item and 0x4 for a full invalidation.
 */
package com.example.global.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.global.BR;
import com.example.global.R;
import com.example.global.dialogs.models.SelectableItem;

public class ItemBottomDialogSelectableBindingImpl extends ItemBottomDialogSelectableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemBottomDialogSelectableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: mapBindings puts the tagged root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBottomDialogSelectableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        // The tag is cleared once the view is mapped. setRootTag stores this binding on the root
        // so it can be found from the view.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Bit 0x2 makes the next executeBindings reread both the name and the selected flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableSelected(ObservableBoolean ItemObservableSelected, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so only that id marks the color as stale.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String itemName = null;
        SelectableItem item = mItem;
        ObservableBoolean itemObservableSelected = null;
        int colorFromResourceText = 0;
        boolean itemObservableSelectedGet = false;

        // Example: toggling the selected flag sets only 0x1. This block runs but leaves the name
        // null because 0x6 is clear, so the text update below is skipped and only the color is
        // reapplied.
        if ((dirtyFlags & 0x7L) != 0) {


                // read item.name
                itemName = ((dirtyFlags & 0x6L) != 0 && item != null) ? item.getName() : null;
                // read item.observableSelected
                itemObservableSelected = item != null ? item.getObservableSelected() : null;
                // Points slot 0 at the current item's observable, or clears it when the item is
                // null, so a replaced item's flag no longer reaches this binding.
                updateRegistration(0, itemObservableSelected);
                // read item.observableSelected.get()
                if (itemObservableSelected != null) {
                    itemObservableSelectedGet = itemObservableSelected.get();
                }
            // Bits 0x8 and 0x10 only record in the local copy which color branch was taken;
            // nothing below reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemObservableSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read (item.observableSelected.get()) ? (@color/colorPrimary) : (@color/textColorDark)
            colorFromResourceText = itemObservableSelectedGet ? getColorFromResource(text, R.color.colorPrimary) : getColorFromResource(text, R.color.textColorDark);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.text, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.text.setTextColor(colorFromResourceText);
        }
    }
}
