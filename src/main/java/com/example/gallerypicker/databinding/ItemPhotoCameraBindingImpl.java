/*
 * Sizes the camera tile from the observable big flag inside its CameraPreview item. setItem sets
 * bit 0x2 and requests a rebind. executeBindings takes the item's flag and registers it as field
 * 0, so later changes to the flag set bit 0x1 through onFieldChange; it then passes the flag's
 * value to setPhotoSizeBig. Bit 0x4 is the full rebind set by invalidateAll.
 */
package com.example.gallerypicker.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.example.gallerypicker.BR;

/**
 * Binds the camera tile's size to the picker's shared "big" flag.
 */
public class ItemPhotoCameraBindingImpl extends ItemPhotoCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;

    public ItemPhotoCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPhotoCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which holds the item's big flag.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.item == variableId) {
            setItem((com.example.gallerypicker.gallery.models.CameraPreview) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.example.gallerypicker.gallery.models.CameraPreview Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gallerypicker.gallery.models.CameraPreview item = mItem;
        androidx.databinding.ObservableBoolean itemObservableBig = null;
        boolean itemObservableBigGet = false;
        // 0x7 covers a flag change, a new item and a full rebind, so any one of them re-reads the
        // flag.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                itemObservableBig = item.getObservableBig();
            }
            // Runs on every pass so a new item's flag replaces the old registration. With a null
            // item the registration is cleared and nothing is watched.
            updateRegistration(0, itemObservableBig);
            // A null item or flag leaves the value false, so setPhotoSizeBig still runs, with
            // false.
            if (itemObservableBig != null) {
                itemObservableBigGet = itemObservableBig.get();
            }
            // Example: the flag goes from true to false, onFieldChange sets 0x1, the rebind finds
            // 0x1 & 0x7 nonzero, and this call runs with false.
            com.example.gallerypicker.gallery.dialogs.pickImage.adapters.PhotoFromGalleryCompositeUnitKt.setPhotoSizeBig(this.container, itemObservableBigGet);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
