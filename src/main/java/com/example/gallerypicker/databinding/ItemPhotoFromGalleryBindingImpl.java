/*
 * Keeps one photo item's views in step with its Photo using a bit set of dirty flags. Setters and
 * observable-change callbacks only set bits under a lock and request a rebind. executeBindings
 * then takes and clears the bits in one step, reads only the item fields whose bits are set,
 * re-registers listeners on the item's observableSelected and observableCount, and pushes the
 * values into the views. A click on the container goes through one listener with source id 1,
 * which calls the handler's onPhotoClicked with the current item.
 */
package com.example.gallerypicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gallerypicker.BR;

public class ItemPhotoFromGalleryBindingImpl extends ItemPhotoFromGalleryBinding implements com.example.gallerypicker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.gallerypicker.R.id.checkbox, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemPhotoFromGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, which the private constructor reads as index 0
        // container, 1 photo, 2 the counter TextView and 3 checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPhotoFromGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used with updateRegistration: slot 0 for
        // observableSelected and slot 1 for observableCount.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.example.gallerypicker.gallery.views.SquareView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.example.gallerypicker.generated.callback.OnClickListener(this, 1);
        // At this point mDirtyFlags already holds its all-ones starting value, and invalidateAll
        // replaces it with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x1b, 0x18, 0x19, 0x1a), so
                // this one bit makes the next pass refresh every view and attach the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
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
            // Bit 0x4 is in none of the masks in executeBindings; the click callback reads
            // mHandler at click time, so a new handler takes effect without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.example.gallerypicker.gallery.models.Photo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19 and 0x1a, so a new item reloads the image and
            // refreshes the counter's text and enabled state.
            mDirtyFlags |= 0x8L;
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
        }
        return false;
    }
    private boolean onChangeItemObservableSelected(androidx.databinding.ObservableBoolean ItemObservableSelected, int fieldId) {
        // Only a whole-object notification (BR._all) is handled here. For example, a change to
        // observableSelected sets 0x1, and the next pass then matches only mask 0x19.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means bits set by another
            // thread during this pass survive until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemObservableCount = null;
        com.example.gallerypicker.gallery.dialogs.pickImage.handlers.PhotoFromGalleryHandler handler = mHandler;
        java.lang.String itemPath = null;
        androidx.databinding.ObservableBoolean itemObservableSelected = null;
        com.example.gallerypicker.gallery.models.Photo item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemObservableSelected = false;
        androidx.databinding.ObservableField<java.lang.String> itemObservableCount = null;

        // 0x1b is the union of the three read masks below. With only 0x4 set, nothing is read and
        // no view changes.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (item != null) {
                        // read item.path
                        itemPath = item.getPath();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.observableSelected
                        itemObservableSelected = item.getObservableSelected();
                    }
                    // Runs even when the item is null, so slot 0 stops listening to the previous
                    // item's observable.
                    updateRegistration(0, itemObservableSelected);


                    if (itemObservableSelected != null) {
                        // read item.observableSelected.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemObservableSelected = itemObservableSelected.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.observableCount
                        itemObservableCount = item.getObservableCount();
                    }
                    // Moves slot 1's listener to the new item's observableCount, or drops it when
                    // that is null.
                    updateRegistration(1, itemObservableCount);


                    if (itemObservableCount != null) {
                        // read item.observableCount.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemObservableCount = itemObservableCount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Reached only after invalidateAll, because 0x10 is the only bit that sets the
            // listener.
            this.container.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The counter TextView is enabled exactly when the photo is selected, and stays false
            // when the item or its observable is null.
            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemObservableSelected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A missing item or count passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemObservableCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the path varies; every other option is passed as null or false, and the path is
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
        flag 2 (0x4L): handler
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
