/*
 * Keeps a profile-photo row's image in step with its item's photo link and sends taps on the row
 * to the handler. Setters OR a bit into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, loads photoLink when the item or full-rebind bit is set, and
 * attaches the single click listener only on a full rebind. The handler is read at click time, so
 * setting it changes no view.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.obyavleniya.R;

public class ItemSelectProfilePhotoBindingImpl extends ItemSelectProfilePhotoBinding  implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression take indices 2 to 4 of the bindings array. The
        // bound root and image take 0 and 1.
        sViewsWithIds.put(R.id.photoContainer, 2);
        sViewsWithIds.put(com.lanrivel.izi.R.id.profilePhotoTitle, 3);
        sViewsWithIds.put(com.lanrivel.izi.R.id.profilePhotoDesc, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public ItemSelectProfilePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the two bound views plus the three id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectProfilePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are registered here, so the local field count is 0.
        super(bindingComponent, root, 0
            , (com.example.views.round.RoundKornerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks that executeBindings tests, so this bit alone triggers
                // listener setup and image loading.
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
        // Here 4 is the handler id and 5 the item id, matching notifyPropertyChanged below. Other
        // ids return false.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.SelectProfilePhotoHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.profile.preferences.general.models.SelectProfilePhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.SelectProfilePhotoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings, so a new handler redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lanrivel.izi.pages.profile.preferences.general.models.SelectProfilePhoto Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, so a new item reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a setter that runs during this pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.SelectProfilePhotoHandler handler = mHandler;
        com.lanrivel.izi.pages.profile.preferences.general.models.SelectProfilePhoto item = mItem;
        java.lang.String photoLink = null;

        // 0x6 is 0x4 | 0x2. For example, after setItem alone dirtyFlags is 0x2, so the link is
        // read and the image reloaded, but 0x2 & 0x4 is 0, so the listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.photoLink
                    photoLink = item.getPhotoLink();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The root row is the only click target.
            this.mboundView0.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item passes a null link to setImageUrl.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView1, photoLink, (java.lang.Float) null, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.String)null, (java.lang.Integer)null, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.SelectProfilePhotoHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // sourceId is ignored because only one listener exists. A null handler makes the tap do
        // nothing, and no item is needed.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onSelectPhotoClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
