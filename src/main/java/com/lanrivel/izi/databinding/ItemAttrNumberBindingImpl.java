/*
 * Binds an AttributeNumberBlock to one HintedEditText: the block's title becomes the hint, its
 * error observable becomes the error text, and isInt chooses the input type. Only observableError
 * is observed, in slot 0. The title and isInt are read only when the item is set or everything is
 * invalidated. Setters and observable changes set bits and request a rebind. executeBindings then
 * takes and clears those bits and updates only the properties they cover.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAttrNumberBindingImpl extends ItemAttrNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAttrNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: the root FrameLayout at index 0 and the edit text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAttrNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, for item.observableError.
        super(bindingComponent, root, 1
            , (com.example.views.HintedEditText) bindings[1]
            );
        this.attr.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x7 and 0x6, so it refreshes the error, the hint and
                // the input type.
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
        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.models.blocks.AttributeNumberBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.AttributeNumberBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableError((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableError(com.lanrivel.core_components.extensions.helpers.ObservableString Item, int fieldId) {
        if (fieldId == 0) {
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
        java.lang.String itemObservableErrorGet = null;
        java.lang.CharSequence itemTitleTextGet = null;
        boolean isItemIsInt = false;
        com.lanrivel.izi.pages.addproduct.models.blocks.AttributeNumberBlock item = mItem;
        int itemIsIntInputType = 0;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemObservableError = null;

        // 0x7 is the error bit, the item bit or a full invalidation. An error change sets only
        // 0x1, so the 0x6 block is skipped and the hint and input type stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.observableError
                    itemObservableError = item.getObservableError();
                }
                // Registering a null observable releases the listener held on the previous item's
                // error.
                updateRegistration(0, itemObservableError);


                if (itemObservableError != null) {
                    // read item.observableError.get()
                    itemObservableErrorGet = itemObservableError.get();
                }
        }
        // With no item, isItemIsInt stays false and the title stays null, so the field gets a null
        // hint and the decimal input type.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.isInt
                isItemIsInt = item.isInt();
                // read item.titleText
                itemTitleTextGet = item.getTitleText();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isItemIsInt) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // integer values take plain numbers, others the decimal flag
                itemIsIntInputType = ((isItemIsInt) ? (android.text.InputType.TYPE_CLASS_NUMBER) : (android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null error value is passed through as it is, whenever the error or the item
            // changes.
            com.example.views.HintedEditTextKt.setBError(this.attr, itemObservableErrorGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.example.views.HintedEditTextKt.setBHint(this.attr, itemTitleTextGet);
            this.attr.setInputType(itemIsIntInputType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableError
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isInt false
        flag 4 (0x10L): item.isInt true
    flag mapping end*/
}
