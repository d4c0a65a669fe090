/*
 * Fills the photo block layout from an AddPhotoBlock, where only photoCount is bound: it shows the
 * photo_label string formatted with the block's count and size. setItem or a change in item.count
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the bits, reads the
 * values, re-registers item.count as observable slot 0 and sets the text. The other three views
 * are only captured by id for callers to use.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.obyavleniya.R;

public class ItemAddProductPhotoBlockRvBindingImpl extends ItemAddProductPhotoBlockRvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag, each mapped to its slot in the bindings
        // array. Slot 0 (the root) and slot 1 (photoCount) are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.editPhotos, 3);
        sViewsWithIds.put(com.lanrivel.feedback.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddProductPhotoBlockRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots, indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddProductPhotoBlockRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for item.count.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the 0x7 guard in executeBindings includes it, so
                // it alone triggers a full rebind.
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
        // 5 is the only variable id accepted here; any other id returns false.
        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock Item) {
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
                return onChangeItemCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCount(androidx.databinding.ObservableInt ItemCount, int fieldId) {
        // Only fieldId 0, a whole-value change notice, marks bit 0x1.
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
        int itemSize = 0;
        int itemCountGet = 0;
        com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock item = mItem;
        androidx.databinding.ObservableInt itemCount = null;
        java.lang.String photoCountResourcesGetStringPhotoLabelItemCountGetItemSizeItemCountGetItemSize = null;

        // 0x7 covers all three bits, so any recorded change recomputes the label.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null item leaves count and size at 0, so the label is formatted with 0 and 0.
            if (item != null) {
                // read item.size
                itemSize = item.getSize();
                // read item.count
                itemCount = item.getCount();
            }
            updateRegistration(0, itemCount);


            if (itemCount != null) {
                // read item.count.get()
                itemCountGet = itemCount.get();
            }
            // read photoCount.getResources().getString(R.string.photo_label, itemCountGet, itemSize)
            photoCountResourcesGetStringPhotoLabelItemCountGetItemSizeItemCountGetItemSize = photoCount.getResources().getString(com.lanrivel.izi.R.string.photo_label, itemCountGet, itemSize);
        }
        // Uses the same mask as the read, so the text is set only when it was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoCount, photoCountResourcesGetStringPhotoLabelItemCountGetItemSizeItemCountGetItemSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.count
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
