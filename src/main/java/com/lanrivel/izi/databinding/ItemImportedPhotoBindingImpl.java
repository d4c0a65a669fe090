/*
 * Binds one imported-photo tile to an ImportedPhoto and an AddPhotoHandler. The item's five
 * observables (cover flag, loading, error, rotation and deleting) are registered in slots 0 to 4,
 * and each change sets one bit in mDirtyFlags. executeBindings re-reads and redraws only the views
 * whose masks include that bit, while replacing the item or invalidating everything refreshes all
 * five. Two click callbacks share _internalCallbackOnClick: source 1 runs the item's error action
 * and source 2 asks the handler to remove the item. Both read mItem and mHandler at tap time.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.R;

public class ItemImportedPhotoBindingImpl extends ItemImportedPhotoBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The photo view carries no binding expression, so mapBindings locates it by id and stores
        // it at index 8, the last of the nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its visibility follows item.errorVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Tapping it runs the item's onErrorAction through source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Its visibility follows item.loadingVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Its visibility follows item.deletingVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Uses source id 1 and is attached to mboundView4; mCallback50 uses id 2 and is attached to
     * remove.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Bits: 0x1 isCover, 0x2 loadingVisible, 0x4 errorVisible, 0x8 observableRotation, 0x10
     * deletingVisible, 0x20 handler, 0x40 item, 0x80 full refresh. The constructor's invalidateAll
     * overwrites the all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public ItemImportedPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 7 are found by tag and index 8 by the id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemImportedPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, matching the five updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.example.views.round.RoundKornerFrameLayout) bindings[8]
            , (com.example.views.MyFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        this.image.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.photoContainer.setTag(null);
        this.remove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        mCallback49 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this single bit refreshes
                // every view and attaches both listeners.
                mDirtyFlags = 0x80L;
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
        // 4 selects the handler and 5 the item, as in the setters' notifyPropertyChanged calls.
        // Other ids return false.
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((com.example.global.images.AddPhotoHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.example.global.images.ImportedPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.example.global.images.AddPhotoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x20 appears in no mask in executeBindings (0xdf leaves it out), so a handler-only
            // change redraws nothing. The remove tap reads mHandler when it happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.global.images.ImportedPhoto Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x40 is in every data mask, so a new item has all five observables re-read and
            // re-registered. For example, 0x40 & 0xc1 is nonzero, so the cover label is redrawn.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 isCover, 1 loadingVisible, 2
        // errorVisible, 3 observableRotation, 4 deletingVisible. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsCover((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemLoadingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemObservableRotation((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeItemDeletingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsCover(androidx.databinding.ObservableBoolean ItemIsCover, int fieldId) {
        // A new value arrives with field id 0; each onChange method sets only its own bit and
        // returns false for other ids, so nothing is rescheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoadingVisible(androidx.databinding.ObservableBoolean ItemLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemErrorVisible(androidx.databinding.ObservableBoolean ItemErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableRotation(androidx.databinding.ObservableFloat ItemObservableRotation, int fieldId) {
        // ObservableFloat follows the same field id 0 rule; 0x8 triggers the image reload with the
        // new rotation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDeletingVisible(androidx.databinding.ObservableBoolean ItemDeletingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so observable changes arriving during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsCoverGet = false;
        boolean itemLoadingVisibleGet = false;
        com.example.global.images.AddPhotoHandler handler = mHandler;
        boolean itemErrorVisibleGet = false;
        float itemObservableRotationGet = 0.0f;
        androidx.databinding.ObservableBoolean itemLoadingVisible = null;
        java.lang.String itemUri = null;
        com.example.global.images.ImportedPhoto item = mItem;
        androidx.databinding.ObservableBoolean itemDeletingVisible = null;
        androidx.databinding.ObservableFloat itemObservableRotation = null;
        boolean itemDeletingVisibleGet = false;
        androidx.databinding.ObservableBoolean itemIsCover = null;
        androidx.databinding.ObservableBoolean itemErrorVisible = null;

        // 0xdf covers every bit except the handler's 0x20. Each inner block then checks its own
        // observable bit plus 0x40 and 0x80.
        if ((dirtyFlags & 0xdfL) != 0) {


            // For example, isCover.set(true) gives flags 0x1. 0x1 & 0xc1 is nonzero while the
            // other four masks give 0, so only the cover flag is re-read and only mboundView2 is
            // redrawn.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (item != null) {
                        // read item.isCover
                        itemIsCover = item.isCover();
                    }

                    // Moves slot 0's observer to the current item's isCover, or to none when the
                    // item is null, so later set() calls reach onFieldChange.
                    updateRegistration(0, itemIsCover);


                    if (itemIsCover != null) {
                        // read item.isCover.get()
                        itemIsCoverGet = itemIsCover.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (item != null) {
                        // read item.loadingVisible
                        itemLoadingVisible = item.getLoadingVisible();
                    }
                    updateRegistration(1, itemLoadingVisible);


                    if (itemLoadingVisible != null) {
                        // read item.loadingVisible.get()
                        itemLoadingVisibleGet = itemLoadingVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (item != null) {
                        // read item.errorVisible
                        itemErrorVisible = item.getErrorVisible();
                    }
                    updateRegistration(2, itemErrorVisible);


                    if (itemErrorVisible != null) {
                        // read item.errorVisible.get()
                        itemErrorVisibleGet = itemErrorVisible.get();
                    }
            }
            // The uri is a plain value read together with the rotation. It is refreshed only when
            // the rotation changes, the item is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (item != null) {
                        // read item.uri
                        itemUri = item.getUri();
                        // read item.observableRotation
                        itemObservableRotation = item.getObservableRotation();
                    }
                    // Slot 3 watches the rotation, so a rotation change alone reloads the image
                    // with the stored uri.
                    updateRegistration(3, itemObservableRotation);


                    if (itemObservableRotation != null) {
                        // read item.observableRotation.get()
                        itemObservableRotationGet = itemObservableRotation.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (item != null) {
                        // read item.deletingVisible
                        itemDeletingVisible = item.getDeletingVisible();
                    }
                    updateRegistration(4, itemDeletingVisible);


                    if (itemDeletingVisible != null) {
                        // read item.deletingVisible.get()
                        itemDeletingVisibleGet = itemDeletingVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // With a null item this receives a null uri and a rotation of 0.0f.
            com.lanrivel.izi.pages.addproduct.presentation.adapters.addphoto.AddPhotoRecyclerBlockCUKt.setImageUri(this.image, itemUri, itemObservableRotationGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null item or observable leaves itemIsCoverGet false; the other visibility calls
            // below follow the same default.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, itemIsCoverGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemErrorVisibleGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on full invalidation, because both callback objects are created once in
            // the constructor and never replaced.
            this.mboundView4.setOnClickListener(mCallback49);
            this.remove.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView6, itemLoadingVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView7, itemDeletingVisibleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which view was tapped: 1 and 2 are the ids given to the two callbacks in
        // the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.onErrorAction
                kotlin.jvm.functions.Function0<kotlin.Unit> itemOnErrorAction = null;
                // item
                com.example.global.images.ImportedPhoto item = mItem;
                // item.onErrorAction != null
                boolean itemOnErrorActionJavaLangObjectNull = false;
                // item.onErrorAction.invoke()
                java.lang.Object itemOnErrorActionInvoke = null;



                // The error action runs only when both the item and its onErrorAction are
                // non-null; otherwise the tap does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    itemOnErrorAction = item.getOnErrorAction();

                    itemOnErrorActionJavaLangObjectNull = (itemOnErrorAction) != (null);
                    if (itemOnErrorActionJavaLangObjectNull) {


                        itemOnErrorActionInvoke = itemOnErrorAction.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.example.global.images.AddPhotoHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item
                com.example.global.images.ImportedPhoto item = mItem;



                // Without a handler the tap is a no-op. The item is read at tap time and passed
                // even if null.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onRemovePhotoClicked(item);
                }
                break;
            }
        }
    }
}
