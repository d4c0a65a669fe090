/*
 * Renders a selectable Filter row: the title comes from the item and the category name text from
 * its observable value. Its observable isDefault flag chooses the clear icon, whether the clear
 * view is enabled and the category text colour. Two observable slots are watched, 0 for isDefault
 * and 1 for the value. Each change sets its own bit in mDirtyFlags, alongside 0x4 for setItem and
 * 0x8 for a full refresh. executeBindings reads and clears those bits under the lock, then
 * refreshes only the views whose inputs were marked.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.lanrivel.izi.R;

public class ItemFilterSelectableBindingImpl extends ItemFilterSelectableBinding {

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

    public ItemFilterSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 title, 2 categoryName and 3 clear.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, matching the two observables registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.categoryName.setTag(null);
        this.clear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask used below (0xf, 0xd, 0xc and 0xe), so the first
                // bind sets every view.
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setItem((com.example.global.datarepository.models.filters.Filter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.global.datarepository.models.filters.Filter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings, so a new item refreshes every
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    private boolean onChangeItemIsDefault(ObservableBoolean ItemIsDefault, int fieldId) {
        // fieldId 0 is the library's id for any change of the observable; it sets bit 0x1, which
        // only the isDefault-driven views test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableValue(com.lanrivel.core_components.extensions.helpers.ObservableString ItemObservableValue, int fieldId) {
        // Sets bit 0x2, which only the category name text tests; the isDefault and title branches
        // ignore it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the isDefault flag and slot 1 the observable value, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsDefault((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemObservableValue((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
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
        ObservableBoolean itemIsDefault = null;
        boolean itemIsDefaultGet = false;
        boolean itemIsNotDefault = false;
        java.lang.String itemTitle = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemObservableValue = null;
        com.example.global.datarepository.models.filters.Filter item = mItem;
        java.lang.String itemObservableValueGet = null;
        int colorPrimarycategoryNameAndroi = 0;
        android.graphics.drawable.Drawable clearAndroidInt1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines an isDefault change (0x1), setItem (0x4) and a full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.isDefault
                        itemIsDefault = item.isDefault();
                    }
                    // Points slot 0 at the current item's flag, or clears it for a null item or
                    // flag, so that later flips of that flag set bit 0x1.
                    updateRegistration(0, itemIsDefault);

                    if (itemIsDefault != null) {
                        // read item.isDefault.get()
                        itemIsDefaultGet = itemIsDefault.get();
                    }

                if((dirtyFlags & 0xdL) != 0) {
                    if(itemIsDefaultGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read !item.isDefault.get()
                itemIsNotDefault = !itemIsDefaultGet;
                // For a default filter (isDefault true), clear shows ic_chevron_right and is
                // disabled, and the category text uses textHint. Otherwise, including a null item
                // or flag, clear shows ic_close_small and is enabled, and the text uses
                // colorPrimary.
                clearAndroidInt1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clear.getContext(), itemIsDefaultGet ? R.drawable.ic_chevron_right : R.drawable.ic_close_small);
                colorPrimarycategoryNameAndroi = getColorFromResource(categoryName, itemIsDefaultGet ? R.color.textHint : R.color.colorPrimary);
            }
            // The title depends only on setItem or a full refresh; neither observable bit reaches
            // it.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            // 0xe covers a value change (0x2), setItem and a full refresh. A value change alone
            // (0x2) skips the isDefault and title branches, because 0x2 & 0xd and 0x2 & 0xc are
            // both 0.
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.observableValue
                    itemObservableValue = item.getObservableValue();
                }
                // Points slot 1 at the current item's observable value, or clears it when there is
                // none.
                updateRegistration(1, itemObservableValue);


                if (itemObservableValue != null) {
                    // read item.observableValue.get()
                    itemObservableValueGet = itemObservableValue.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null item or value, null is passed as the category text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, itemObservableValueGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.categoryName.setTextColor(colorPrimarycategoryNameAndroi);
            this.clear.setEnabled(itemIsNotDefault);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.clear, clearAndroidInt1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
