/*
 * Binds an add-photo tile. The label text is the _from_ string resource formatted with the item's
 * observable count and its size. A click on the frame calls the handler with the current item.
 * Setters and changes in item.observableCount set bits in mDirtyFlags and schedule a rebind, and
 * executeBindings updates only the parts whose bits are set. The click listener is created once
 * and installed only on a full invalidate. It reads mHandler and mItem at click time, so later
 * setter calls take effect without reinstalling it.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrivel.izi.R;

public class ItemAddPhotoBindingImpl extends ItemAddPhotoBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes and no id-only views, so mapping yields just the two bound views in
     * slots 0 and 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemAddPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local slot, 0, is used for item.observableCount.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used during mapping. The listener is built after the fields exist, with
        // source id 1.
        this.addImage.setTag(null);
        this.countLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x8 is inside both mask 0xd and mask 0x8, so a full invalidate sets the label text and
     * installs the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 4 and 5 are handler and item. An unknown id returns false, and a value of the wrong type
     * throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((com.example.global.images.AddPhotoHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.example.global.images.AddPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in neither mask, so executeBindings changes no view for a new handler. The click
     * callback reads mHandler directly when a click arrives.
     */
    @Override
    public void setHandler(@Nullable com.example.global.images.AddPhotoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside mask 0xd, so a new item recomputes the label.
     */
    @Override
    public void setItem(@Nullable com.example.global.images.AddPhoto Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 is the item's observable count, registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableCount((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1, which makes the label text be recomputed.
     */
    private boolean onChangeItemObservableCount(com.lanrivel.core_components.extensions.helpers.ObservableString ItemObservableCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and reset together under the lock, so a change made during the pass
     * causes another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.global.images.AddPhotoHandler handler = mHandler;
        java.lang.String itemsize = null;
        com.example.global.images.AddPhoto item = mItem;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemObservableCount = null;
        java.lang.String observableCount = null;
        java.lang.String observableCountJavaLangObjectNullObservableCountGet = null;
        java.lang.String countLabelAndroidStringFromObservableCountObservableCountGetSize = null;

        // 0xd is count (0x1), item (0x4) and full invalidate (0x8). For example, a count change
        // sets 0x1: 0x1 & 0xd is nonzero, so the label is rebuilt, but 0x1 & 0x8 is zero, so the
        // listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.size
                    itemsize = item.getSize();
                    // read item.observableCount
                    itemObservableCount = item.getObservableCount();
                }
                // Listens to the current item's count. A null item registers null in slot 0.
                updateRegistration(0, itemObservableCount);


                // With no item or no count, null values for the count and size are passed into the
                // string formatting.
                if (itemObservableCount != null) {
                    // read item.observableCount.get()
                    observableCount = itemObservableCount.get();
                }


                // read item.observableCount != null ? item.observableCount.get() : null
                observableCountJavaLangObjectNullObservableCountGet = observableCount;
                // read @string/_from_ ( item.observableCount != null ? item.observableCount.get() : null ,  item.size )
                countLabelAndroidStringFromObservableCountObservableCountGetSize = countLabel.getResources().getString(R.string._from_, observableCountJavaLangObjectNullObservableCountGet, itemsize);
        }
        // Only a full invalidate sets 0x8, so the listener is installed once per invalidate and
        // not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addImage.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask as the computation above, so the label gets the value just
            // built.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, countLabelAndroidStringFromObservableCountObservableCountGetSize);
        }
    }

    // callbacks
    private final View.OnClickListener mCallback5;
    /**
     * Called for source id 1, the only callback here, so sourceId is not checked. A null handler
     * means the click does nothing. The item is passed even when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.example.global.images.AddPhotoHandler handler = mHandler;
        // item
        com.example.global.images.AddPhoto item = mItem;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onAddPhotoClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableCount
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
