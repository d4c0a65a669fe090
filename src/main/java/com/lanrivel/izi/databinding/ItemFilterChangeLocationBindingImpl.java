/*
 * Binds a region filter row: the item's observable text and default flag set the category label's
 * text and color, the clear icon's drawable, enabled state and clickability, and which of two
 * views accepts clicks. Clicks come back through numbered callbacks to the region handler. Setters
 * and observable changes only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. It also registers observers on the item's two observables, so later changes to them
 * arrive through onFieldChange.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.R;

public class ItemFilterChangeLocationBindingImpl extends ItemFilterChangeLocationBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view is found by id rather than by binding tag, and 4 is the slot it takes in
        // the bindings array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback116;

    public ItemFilterChangeLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots: 0 to 3 hold the tagged views and 4 holds the
        // title found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFilterChangeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields this binding watches, matching
        // registration ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.categoryName.setTag(null);
        this.clear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 3);
        mCallback115 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        mCallback116 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        // Starting with the all-bindings bit makes the first executeBindings set every view,
        // including the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value, leaving only flag
                // 4, which every mask in executeBindings includes.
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
        // Id 4 selects the handler and 5 the item; other ids return false so the caller knows the
        // variable was not taken.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.catalog.filters.models.RegionFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new handler changes no view; the click
            // callbacks read mHandler at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.catalog.filters.models.RegionFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 3 is in every item-dependent mask, so a new item rereads isDefault and
            // observableValue and re-registers on both; with dirty 0x8, 0x8 & 0x19 and 0x8 & 0x1a
            // are nonzero but 0x8 & 0x10 is zero, so the root listener is not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the isDefault observable and 1
        // for observableValue; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemObservableValue((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsDefault(androidx.databinding.ObservableBoolean ItemIsDefault, int fieldId) {
        // Only a fieldId of 0 is taken as a change to the observable's value; any other id returns
        // false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableValue(com.lanrivel.core_components.extensions.helpers.ObservableString ItemObservableValue, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemObservableValueGet = null;
        android.graphics.drawable.Drawable itemIsDefaultDrawable = null;
        com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler handler = mHandler;
        com.lanrivel.izi.pages.catalog.filters.models.RegionFilter item = mItem;
        androidx.databinding.ObservableBoolean itemIsDefault = null;
        boolean itemIsDefaultGet = false;
        boolean notItemIsDefault = false;
        int itemIsDefaultTextColor = 0;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemObservableValue = null;

        // 0x1b combines all-bindings, item, observableValue and isDefault, so the handler bit 0x4
        // alone skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is all-bindings, item or isDefault, the inputs of the default-state styling.
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.isDefault
                    itemIsDefault = item.isDefault();
                }
                // Registering even a null observable keeps slot 0 in step with the current item,
                // so a previous item's observable no longer reaches this binding.
                updateRegistration(0, itemIsDefault);

                // With no item or no observable, itemIsDefaultGet stays false and the row is
                // styled as non-default: close icon, primary color and an enabled clear icon.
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

                // read item.isDefault.get() ? @drawable/ic_chevron_right : @drawable/ic_close_small
                itemIsDefaultDrawable = AppCompatResources.getDrawable(clear.getContext(), itemIsDefaultGet ? com.lanrivel.izi.R.drawable.ic_chevron_right : com.lanrivel.izi.R.drawable.ic_close_small);

                // read item.isDefault.get() ? @color/textHint : @color/colorPrimary
                itemIsDefaultTextColor = getColorFromResource(categoryName, itemIsDefaultGet ? com.lanrivel.izi.R.color.textHint : com.lanrivel.izi.R.color.colorPrimary);
            }
            // 0x1a is all-bindings, item or observableValue, the inputs of the label text.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.observableValue
                    itemObservableValue = item.getObservableValue();
                }
                // Slot 1 tracks observableValue the same way, so a new string value sets flag 1
                // through onChangeItemObservableValue.
                updateRegistration(1, itemObservableValue);

                if (itemObservableValue != null) {
                    // read item.observableValue.get()
                    itemObservableValueGet = itemObservableValue.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, itemObservableValueGet);
        }
        // The two click targets are exclusive: for a default item, clear is disabled and not
        // clickable while mboundView3 is clickable, and for any other item the reverse.
        if ((dirtyFlags & 0x19L) != 0) {
            this.categoryName.setTextColor(itemIsDefaultTextColor);
            this.clear.setEnabled(notItemIsDefault);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.clear, itemIsDefaultDrawable);
            // setOnClick also sets clickability from its third argument, so each view gets its
            // listener but accepts clicks only in its own state.
            ViewBindingAdapter.setOnClick(this.clear, mCallback116, notItemIsDefault);
            ViewBindingAdapter.setOnClick(this.mboundView3, mCallback117, itemIsDefaultGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The root listener never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback115);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler and mItem into locals before testing them, so the null check
        // and the call see the same references even if a setter runs meanwhile.
        switch(sourceId) {
            // Source 1 is the root row, and nothing is called unless both the handler and the item
            // are set.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull1 = false;
                // handler
                com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler handler = mHandler;
                // item
                com.lanrivel.izi.pages.catalog.filters.models.RegionFilter item = mItem;
                // item != null
                itemJavaLangObjectNull1 = (item) != (null);
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {

                    if (itemJavaLangObjectNull1) {
                        // read handler.onRegionClicked(item.region)
                        handler.onRegionClicked(item.getRegion());
                    }
                }
                break;
            }
            // Source 2 is the clear icon and needs only the handler, since no item data is passed.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onRegionCleared();
                }
                break;
            }
            // Source 3, mboundView3, makes the same onRegionClicked call as the root row.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull1 = false;
                // handler
                com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler handler = mHandler;
                // item
                com.lanrivel.izi.pages.catalog.filters.models.RegionFilter item = mItem;
                // item != null
                itemJavaLangObjectNull1 = (item) != (null);
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {

                    if (itemJavaLangObjectNull1) {
                        // read handler.onRegionClicked(item.region)
                        handler.onRegionClicked(item.getRegion());
                    }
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
