/*
 * Binds an ImportedPhoto item to a photo view. One frame follows the item's errorVisible flag,
 * another follows its loadingVisible flag, and a tap on an image runs the item's onErrorAction.
 * Setting the item, or a change in either observed boolean, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, then updates only
 * the views whose bits were set. The click goes through a listener object that calls back into
 * _internalCallbackOnClick.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.tellevik.orders.R;

public class ViewImportedPhotoBindingImpl extends ViewImportedPhotoBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 of the bindings array are found through these ids, and the constructor
        // casts each slot to a fixed view type, so a slot number here must match the cast that
        // reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo, 4);
        sViewsWithIds.put(com.facebook.R.id.image, 5);
        sViewsWithIds.put(com.lanrivel.izi.R.id.rotate, 6);
        sViewsWithIds.put(com.lanrivel.izi.R.id.remove, 7);
        sViewsWithIds.put(com.lanrivel.izi.R.id.foregroundView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ViewImportedPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewImportedPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: the two observables registered in executeBindings under ids
        // 0 (loadingVisible) and 1 (errorVisible).
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.example.views.round.RoundKornerFrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.photoContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is inside both masks 0xd and 0xe, so the
                // next pass reruns every binding and also attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the item id, the same one passed to notifyPropertyChanged in setItem; any other id
        // returns false so the caller learns the variable does not belong here.
        if (5 == variableId) {
            setItem((com.example.global.images.ImportedPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.global.images.ImportedPhoto Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies in both masks, so a new item re-reads and re-registers both booleans, e.g.
            // replacing item A with B moves the observers from A's flags to B's.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for loadingVisible, 1 for
        // errorVisible; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoadingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoadingVisible(androidx.databinding.ObservableBoolean ItemLoadingVisible, int fieldId) {
        // Only fieldId 0 marks the flag dirty; ObservableBoolean reports changes to its value with
        // that id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemErrorVisible(androidx.databinding.ObservableBoolean ItemErrorVisible, int fieldId) {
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
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemErrorVisibleGet = false;
        androidx.databinding.ObservableBoolean itemErrorVisible = null;
        com.example.global.images.ImportedPhoto item = mItem;
        boolean itemLoadingVisibleGet = false;
        androidx.databinding.ObservableBoolean itemLoadingVisible = null;

        // 0xd is 0x1 | 0x4 | 0x8: loadingVisible changed, item replaced, or full invalidate. A
        // lone errorVisible change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                // read item.loadingVisible
                itemLoadingVisible = (item != null) ? item.getLoadingVisible() : null;
                // Registering null drops the observer on the previous item's flag, so a null item
                // leaves loadingVisible unobserved and the value false.
                updateRegistration(0, itemLoadingVisible);


                // read item.loadingVisible.get()
                itemLoadingVisibleGet = itemLoadingVisible != null ? itemLoadingVisible.get() : false;
        }
        // 0xe is 0x2 | 0x4 | 0x8, the errorVisible counterpart of the block above.
        if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.errorVisible
                    itemErrorVisible = item.getErrorVisible();
                }
                updateRegistration(1, itemErrorVisible);


                // read item.errorVisible.get()
                itemErrorVisibleGet = itemErrorVisible != null ? itemErrorVisible.get() : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null item or null errorVisible, false is passed here.
            ViewExtKt.setVisibility(this.mboundView1, itemErrorVisibleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll, since mCallback40 is fixed in the constructor and
            // never changes.
            this.mboundView2.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewExtKt.setVisibility(this.mboundView3, itemLoadingVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.example.global.images.ImportedPhoto item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onErrorAction != null
        boolean itemOnErrorActionJavaLangObjectNull = false;
        // item.onErrorAction.invoke()
        java.lang.Object itemOnErrorActionInvoke = null;
        // item.onErrorAction
        kotlin.jvm.functions.Function0 itemOnErrorAction = null;


        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemOnErrorAction = item.getOnErrorAction();

            itemOnErrorActionJavaLangObjectNull = (itemOnErrorAction) != (null);
            if (itemOnErrorActionJavaLangObjectNull) {


                itemOnErrorActionInvoke = itemOnErrorAction.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.loadingVisible
        flag 1 (0x2L): item.errorVisible
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
