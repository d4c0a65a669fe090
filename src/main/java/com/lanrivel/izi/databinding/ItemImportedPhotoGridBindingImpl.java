/*
 * Binds one imported photo cell by tracking what is out of date in a bit mask, reading the photo's
 * observable fields in executeBindings and pushing them to the views. Setters and observable
 * change callbacks only set bits and request a rebind. executeBindings later takes and clears the
 * whole mask under the object lock, then updates only the views whose bits are set. Each
 * observable it reads is re-registered under a fixed local id, so a later change lands in
 * onFieldChange and sets that field's bit. Click listeners, created once, route back through
 * _internalCallbackOnClick to the handler or to the photo itself.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.R;

/**
 * Bits of mDirtyFlags: 0x1 isCover, 0x2 loadingVisible, 0x4 errorVisible, 0x8 observableRotation
 * and 0x10 deletingVisible (local ids 0 to 4 in that order), then 0x20 handler, 0x40 item and 0x80
 * full invalidation.
 */
public class ItemImportedPhotoGridBindingImpl extends ItemImportedPhotoGridBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the photo frame is found by id, into slot 9; the other bound views fill slots 0 to
        // 8.
        sViewsWithIds.put(R.id.photo, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemImportedPhotoGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per bound view, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemImportedPhotoGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields that can be registered, matching local ids 0 to 4
        // used in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.example.views.round.RoundKornerFrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Views located through their layout tags have the tag cleared once they are stored.
        this.image.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.photoContainer.setTag(null);
        this.remove.setTag(null);
        this.rotate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for
        // rotate, 2 for the error action, 3 for remove.
        mCallback25 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, so executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x80, a bit contained in every mask executeBindings
                // tests, so the next pass refreshes every view and reattaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bare handler bit 0x20, even though that
            // bit alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 5 are the variable ids for handler and item; any other id is refused and false is
        // returned, so the caller can tell it was not applied.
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
            // executeBindings never tests the handler bit on its own; click callbacks read
            // mHandler when the click happens, so a new handler acts from the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.global.images.ImportedPhoto Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x40 is part of every value-reading mask, so a new item re-reads all five
            // observables and moves their registrations to the new item's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to request a rebind, and unknown slots return false.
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
        // fieldId 0 is what an ObservableBoolean reports when its whole value is set; any other id
        // leaves the mask alone and returns false.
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
        // A rotation change sets 0x8, which also re-reads the uri, because setImageUri takes both
        // together.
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
            // Copies and clears the mask under the same lock the setters use, so a change arriving
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one item and one handler.
        com.example.global.images.AddPhotoHandler handler = mHandler;
        com.example.global.images.ImportedPhoto item = mItem;
        androidx.databinding.ObservableBoolean isCover = null;
        androidx.databinding.ObservableBoolean loadingVisible = null;
        androidx.databinding.ObservableFloat observableRotation = null;
        androidx.databinding.ObservableBoolean errorVisible = null;
        androidx.databinding.ObservableBoolean deletingVisible = null;
        java.lang.String itemUri = null;
        // These defaults apply when item or an observable is null: null uri, rotation 0 and every
        // flag false, so each indicator view receives false.
        float itemObservableRotation = 0f;
        boolean itemIsCover = false;
        boolean itemLoadingVisible = false;
        boolean itemDeletingVisible = false;
        boolean itemErrorVisible = false;

        // 0xdf is every bit except the handler bit 0x20, so a handler-only change skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each mask joins 0x80, 0x40 and one observable's bit. For example, errorVisible
            // changing alone gives 0x4, so only the 0xc4 block and the mboundView4 update below
            // run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.isCover
                        isCover = item.isCover();
                    }
                    // Registering null drops the earlier registration for slot 0, so a cell whose
                    // item became null stops reacting to the previous photo's isCover.
                    updateRegistration(0, isCover);


                    if (isCover != null) {
                        // read item.isCover.get()
                        itemIsCover = isCover.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (item != null) {
                        // read item.loadingVisible
                        loadingVisible = item.getLoadingVisible();
                    }
                    updateRegistration(1, loadingVisible);


                    if (loadingVisible != null) {
                        // read item.loadingVisible.get()
                        itemLoadingVisible = loadingVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // The uri has no observable of its own and is read inside the rotation block,
                    // so it refreshes only on a new item, a full invalidation or a rotation
                    // change.
                    if (item != null) {
                        // read item.uri
                        itemUri = item.getUri();
                        // read item.observableRotation
                        observableRotation = item.getObservableRotation();
                    }
                    updateRegistration(3, observableRotation);


                    if (observableRotation != null) {
                        // read item.observableRotation.get()
                        itemObservableRotation = observableRotation.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (item != null) {
                        // read item.errorVisible
                        errorVisible = item.getErrorVisible();
                    }
                    updateRegistration(2, errorVisible);


                    if (errorVisible != null) {
                        // read item.errorVisible.get()
                        itemErrorVisible = errorVisible.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (item != null) {
                        // read item.deletingVisible
                        deletingVisible = item.getDeletingVisible();
                    }
                    updateRegistration(4, deletingVisible);


                    if (deletingVisible != null) {
                        // read item.deletingVisible.get()
                        itemDeletingVisible = deletingVisible.get();
                    }
            }
        }
        // Passes uri and rotation together to setImageUri, which applies them to this.image.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.lanrivel.izi.pages.addproduct.presentation.adapters.addphoto.AddPhotoRecyclerBlockCUKt.setImageUri(this.image, itemUri, itemObservableRotation);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mboundView2 follows isCover.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, itemIsCover);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, itemErrorVisible);
        }
        // Listeners are attached only on a full invalidation; they read mHandler and mItem when
        // clicked, so later variable changes need no reattach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView5.setOnClickListener(mCallback26);
            this.remove.setOnClickListener(mCallback27);
            // remove and rotate go to the handler, while mboundView5 runs the photo's own error
            // action.
            this.rotate.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView7 follows loadingVisible and mboundView8 follows deletingVisible below.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView7, itemLoadingVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView8, itemDeletingVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.example.global.images.AddPhotoHandler handler = mHandler;
        // item
        com.example.global.images.ImportedPhoto item = mItem;
        // handler != null
        boolean handlerNonNull_1 = false;
        // handler != null
        boolean handlerNonNull_2 = false;
        // item != null
        boolean itemNonNull_2 = false;
        // item.onErrorAction != null
        boolean itemNonNull_3 = false;
        // item.onErrorAction
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnErrorAction = null;



        // Source 3 is the remove button; with no handler the click is dropped, but a null item is
        // still passed to the handler as is.
        if (sourceId == 3) {
            // handler != null
            handlerNonNull_2 = (handler) != (null);
            if (handlerNonNull_2) {


                handler.onRemovePhotoClicked(item);
            }
        }
        else if (sourceId == 1) {
            // handler != null
            handlerNonNull_1 = (handler) != (null);
            // Source 1 is the rotate button and follows the same null rules as remove.
            if (handlerNonNull_1) {


                handler.onRotatePhotoClicked(item);
            }
        }
        else if (sourceId == 2) {
            // item != null
            itemNonNull_2 = (item) != (null);
            // The error button needs no handler: it calls the photo's onErrorAction, and does
            // nothing if the photo or that action is null.
            if (itemNonNull_2) {


                itemOnErrorAction = item.getOnErrorAction();

                // item.onErrorAction != null
                itemNonNull_3 = (itemOnErrorAction) != (null);
                if (itemNonNull_3) {


                    itemOnErrorAction.invoke();
                }
            }
        }
    }
}
