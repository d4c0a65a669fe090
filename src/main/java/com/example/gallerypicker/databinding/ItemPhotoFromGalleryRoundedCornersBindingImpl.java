/*
 * Keeps a rounded photo item's views in step with its Photo through a bit set of dirty flags.
 * Setters and observable callbacks set bits under a lock and request a rebind. executeBindings
 * takes and clears the bits, reads only the item fields whose bits are set, and re-registers
 * listeners on observableSelected, observableCount and observableBig. It then sets the container
 * size, the counter's text and enabled state, and the image. Container clicks go through one
 * listener with source id 1 to the handler's onPhotoClicked with the current item.
 */
package com.example.gallerypicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gallerypicker.BR;

public class ItemPhotoFromGalleryRoundedCornersBindingImpl extends ItemPhotoFromGalleryRoundedCornersBinding implements com.example.gallerypicker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the checkbox at index 3 of the array that mapBindings builds.
        sViewsWithIds.put(com.example.gallerypicker.R.id.checkbox, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPhotoFromGalleryRoundedCornersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, which the private constructor reads as index 0
        // container, 1 photo, 2 the counter TextView and 3 checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPhotoFromGalleryRoundedCornersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are tracked: 0 observableSelected, 1 observableCount and 2
        // observableBig, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[3]
            , (com.example.views.round.RoundKornerFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.gallerypicker.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with bit 0x20 alone before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask used by executeBindings (0x37, 0x30, 0x31, 0x32,
                // 0x34), so after invalidateAll one pass refreshes all views and attaches the
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.example.gallerypicker.gallery.dialogs.pickImage.handlers.PhotoFromGalleryHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.example.gallerypicker.gallery.models.Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.example.gallerypicker.gallery.dialogs.pickImage.handlers.PhotoFromGalleryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings, since the click callback reads mHandler at
            // click time and no view depends on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.example.gallerypicker.gallery.models.Photo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 is in masks 0x30, 0x31, 0x32 and 0x34, so a new item re-reads the path and
            // all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemObservableCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemObservableBig((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableSelected(androidx.databinding.ObservableBoolean ItemObservableSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableCount(androidx.databinding.ObservableField<java.lang.String> ItemObservableCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableBig(androidx.databinding.ObservableBoolean ItemObservableBig, int fieldId) {
        // Handles only BR._all. For example, toggling observableBig sets 0x4, which then matches
        // only mask 0x34, so only the container size is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps bits set by another thread
            // during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemObservableCount = null;
        com.example.gallerypicker.gallery.dialogs.pickImage.handlers.PhotoFromGalleryHandler handler = mHandler;
        java.lang.String itemPath = null;
        androidx.databinding.ObservableBoolean itemObservableSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemObservableSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemObservableBig = false;
        com.example.gallerypicker.gallery.models.Photo item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemObservableCount = null;
        androidx.databinding.ObservableBoolean itemObservableBig = null;

        // 0x37 is the union of the four read masks below. With only 0x8 set, no item field is
        // read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                    if (item != null) {
                        // read item.path
                        itemPath = item.getPath();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.observableSelected
                        itemObservableSelected = item.getObservableSelected();
                    }
                    // Called even with a null observable, so slot 0 releases its listener from the
                    // previous item.
                    updateRegistration(0, itemObservableSelected);


                    if (itemObservableSelected != null) {
                        // read item.observableSelected.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemObservableSelected = itemObservableSelected.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.observableCount
                        itemObservableCount = item.getObservableCount();
                    }
                    // Moves slot 1's listener onto the current item's observableCount, or drops it
                    // when that is null.
                    updateRegistration(1, itemObservableCount);


                    if (itemObservableCount != null) {
                        // read item.observableCount.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemObservableCount = itemObservableCount.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (item != null) {
                        // read item.observableBig
                        itemObservableBig = item.getObservableBig();
                    }
                    // Moves slot 2's listener onto the current item's observableBig, or drops it
                    // when the item is null.
                    updateRegistration(2, itemObservableBig);


                    if (itemObservableBig != null) {
                        // read item.observableBig.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemObservableBig = itemObservableBig.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Reached only through invalidateAll, because 0x20 is the only bit for the listener.
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes false when the item or observableBig is null, so the container then gets the
            // non-big size setting.
            com.example.gallerypicker.gallery.dialogs.pickImage.adapters.PhotoFromGalleryCompositeUnitKt.setPhotoSizeBig(this.container, androidxDatabindingViewDataBindingSafeUnboxItemObservableBig);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The counter TextView is enabled exactly while the photo is selected, and stays false
            // when no item or observable is present.
            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemObservableSelected);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A missing item or count passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemObservableCount);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only the path varies; the other options are passed as null or false, and the path is
            // null when there is no item.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.photo, itemPath, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.String) null, (java.lang.Integer) null, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.example.gallerypicker.gallery.dialogs.pickImage.handlers.PhotoFromGalleryHandler handler = mHandler;
        // item
        com.example.gallerypicker.gallery.models.Photo item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onPhotoClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableSelected
        flag 1 (0x2L): item.observableCount
        flag 2 (0x4L): item.observableBig
        flag 3 (0x8L): handler
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
