/*
 * Writes the title of a SmartCatTitle into the TextView of the item_smart_category_title layout
 * and keeps the text in step with the item's observable title. Setting the item, a change event
 * from the observed ObservableString, and invalidateAll each set a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under a lock and reads the title
 * again. The observable is registered in local field slot 0, so its change events arrive in
 * onFieldChange, which marks the text dirty.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSmartCategoryTitleBindingImpl extends ItemSmartCategoryTitleBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSmartCategoryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views, with the root LinearLayout at index 0 and the
        // TextView at index 1; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSmartCategoryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used for the item's ObservableString title.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the text even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit; because 0x4 & 0x7 is nonzero, the next
            // executeBindings takes its full rebind branch.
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
        // Id 5 is the only variable this binding accepts; any other id returns false, which tells
        // the caller nothing was set.
        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.categories.smartcategory.data.SmartCatTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanrivel.izi.pages.categories.smartcategory.data.SmartCatTitle Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 records a new item; the observable of the new item is registered on the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the title ObservableString that executeBindings registers.
                return onChangeItemObservableTitle((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableTitle(com.lanrivel.core_components.extensions.helpers.ObservableString ItemObservableTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; other ids are ignored.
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
            // Copying and clearing the flags under the same lock means a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemObservableTitle = null;
        com.lanrivel.izi.pages.categories.smartcategory.data.SmartCatTitle item = mItem;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemObservableTitle = null;

        // 0x7 covers all three bits, so a title change, an item change or a full invalidation each
        // rereads the item, its observable and the observable's value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.observableTitle
                    itemObservableTitle = item.getObservableTitle();
                }
                // Passing null here drops the observer on the previous item's title, so an old
                // item can no longer mark this binding dirty.
                updateRegistration(0, itemObservableTitle);
                if (itemObservableTitle != null) {
                    // read item.observableTitle.get()
                    javaLangStringItemObservableTitle = itemObservableTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the item or its observable is null, the text passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemObservableTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableTitle
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
