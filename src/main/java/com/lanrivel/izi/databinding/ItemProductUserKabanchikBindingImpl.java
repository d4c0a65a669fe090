/*
 * Shows a KabanchikUser's image URL in imageContainer and binds nothing else. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, and if either bit is set it loads the
 * image. There are no click listeners and no observable fields.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public class ItemProductUserKabanchikBindingImpl extends ItemProductUserKabanchikBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so mapBindings finds both views
        // through their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductUserKabanchikBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProductUserKabanchikBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass with bit 0x2, so the image adapter runs before any item is set,
        // receiving a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 5, the same id setItem notifies, is accepted. Other ids return false, and a
        // wrong type fails the cast.
        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.productcard.presentation.models.KabanchikUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanrivel.izi.pages.productcard.presentation.models.KabanchikUser Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        com.lanrivel.izi.pages.productcard.presentation.models.KabanchikUser item = mItem;

        // Mask 0x3 covers a new item and invalidate-all. A null item leaves itemImageUrl null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The gray logo drawable is resolved on every pass and passed to the adapter alongside
            // the URL, which may be null.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.imageContainer, itemImageUrl, 
                (java.lang.Float)null, 
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageContainer.getContext(), R.drawable.ic_logo_gray)
, true, (java.lang.String) null, 
                (java.lang.Integer)null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
