/*
 * Binds a multi-select filter row: the item's title fills the title view and its observable value
 * fills the value view. Its default flag sets the value color and the clear icon's drawable and
 * enabled state. Setters and observable changes only set bits in mDirtyFlags and request a rebind,
 * and executeBindings takes and clears them under the lock and updates only the views whose inputs
 * changed. Clicks on the row and on the clear icon come back through _internalCallbackOnClick,
 * which passes the current item to the handler's select or clear method.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lanrivel.izi.R;

public class ItemFilterCheckboxContainerBindingImpl extends ItemFilterCheckboxContainerBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback88;

    public ItemFilterCheckboxContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the title, 2 the value and 3 the clear icon,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterCheckboxContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes isDefault and slot 1 observes observableValue.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only flag 4, which every mask in
                // executeBindings includes, so the first pass sets every view and both click
                // listeners.
                mDirtyFlags = 0x10L;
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
        // Id 4 is the handler and 5 the item; other ids return false.
        if (4 == variableId) {
            setHandler((com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, so a new handler updates no view; clicks
            // read mHandler when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 3 is in masks 0x19, 0x18 and 0x1a, so a new item rereads title, value and
            // default state; with dirty 0x8 all three checks pass, while 0x8 & 0x10 is zero and
            // the listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 for isDefault and 1 for observableValue.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemObservableValue((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsDefault(androidx.databinding.ObservableBoolean ItemIsDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableValue(com.lanrivel.core_components.extensions.helpers.ObservableString ItemObservableValue, int fieldId) {
        // Only a fieldId of 0 sets flag 1; other ids return false and change nothing.
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler handler = mHandler;
        java.lang.String itemTitle = null;
        java.lang.String itemObservableValueGet = null;
        com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter item = mItem;
        android.graphics.drawable.Drawable itemIsDefaultDrawable = null;
        androidx.databinding.ObservableBoolean itemIsDefault = null;
        boolean itemIsDefaultGet = false;
        boolean notItemIsDefault = false;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemObservableValue = null;
        int itemIsDefaultTextColor = 0;

        // The handler bit 0x4 alone fails this test and every later one, so no view is touched.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.isDefault
                    itemIsDefault = item.isDefault();
                }
                // Passing null when there is no item or no isDefault drops any observer left from
                // an earlier item.
                updateRegistration(0, itemIsDefault);

                // Without a value, itemIsDefaultGet stays false, which gives the close icon, the
                // primary color and an enabled clear icon.
                if (itemIsDefault != null) {
                    // read item.isDefault.get()
                    itemIsDefaultGet = itemIsDefault.get();
                }
                if(itemIsDefaultGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // read !(item.isDefault.get())
                notItemIsDefault = !itemIsDefaultGet;

                // read item.isDefault.get() ? @color/textHint : @color/colorPrimary
                itemIsDefaultTextColor = getColorFromResource(value, itemIsDefaultGet ? R.color.textHint : R.color.colorPrimary);

                // read item.isDefault.get() ? @drawable/ic_chevron_right : @drawable/ic_close_small
                itemIsDefaultDrawable = AppCompatResources.getDrawable(clear.getContext(), itemIsDefaultGet ? R.drawable.ic_chevron_right : R.drawable.ic_close_small);
            }
            // The title is not observed, so only a new item or a full rebind (0x18) rereads it; a
            // change inside the item's title shows only after that.
            if ((dirtyFlags & 0x18L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.observableValue
                    itemObservableValue = item.getObservableValue();
                }
                // Slot 1 follows observableValue, so a new value sets flag 1; 0x2 passes 0x1a but
                // not 0x19 or 0x18, so only the value text is refreshed.
                updateRegistration(1, itemObservableValue);

                if (itemObservableValue != null) {
                    // read item.observableValue.get()
                    itemObservableValueGet = itemObservableValue.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, itemObservableValueGet);
        }
        // The clear icon keeps the listener set on a full rebind; only its enabled state and
        // drawable follow the default flag.
        if ((dirtyFlags & 0x19L) != 0) {
            this.clear.setEnabled(notItemIsDefault);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.clear, itemIsDefaultDrawable);
            this.value.setTextColor(itemIsDefaultTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Both listeners are fixed objects, so they are attached only on a full invalidation.
            this.clear.setOnClickListener(mCallback89);
            this.mboundView0.setOnClickListener(mCallback88);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler and mItem into locals first, so the check and the call use the
        // same references even if a setter runs meanwhile.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item
                com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter item = mItem;
                // handler
                com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Only the handler is null-checked; the item is passed as read, so the handler
                    // may receive null.
                    handler.onSelectClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item
                com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter item = mItem;
                // handler
                com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Same as source 1 but for the clear icon: the handler gets the current item,
                    // possibly null.
                    handler.onClearClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isDefault
        flag 1 (0x2L): item.observableValue
        flag 2 (0x4L): handler
        flag 3 (0x8L): item
        flag 4 (0x10L): all bindings
        flags 5-8 (0x20L-0x100L): branches of item.isDefault.get()
    flag mapping end*/
}
