/*
 * Binds a SocialNetwork row: executeBindings writes the item's provider and display name into two
 * labels, and a tap on the icon asks ProfileSocialNetworksHandler to remove the network by its id.
 * Setters only set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears
 * those bits under the object lock. The item's values are read through plain getters and no field
 * is observed, so a later change inside the same item shows only after setItem or invalidateAll.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.R;
import com.lanrivel.izi.authuserapi.SocialNetwork;
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileSocialNetworksHandler;

public class ItemProfileSocialNetworksBindingImpl extends ItemProfileSocialNetworksBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // emailContainer is found by view id and goes into slot 4; slots 0 to 3 are the tagged
        // root, the two labels and the icon.
        sViewsWithIds.put(R.id.emailContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public ItemProfileSocialNetworksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileSocialNetworksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, which matches both masks 0x6 and 0x4, so the first pass fills the labels
        // and attaches the click listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 5 select handler and item; other ids return false.
        if (4 == variableId) {
            setHandler((ProfileSocialNetworksHandler) variable);
        }
        else if (5 == variableId) {
            setItem((SocialNetwork) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ProfileSocialNetworksHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in no mask tested by executeBindings, so a new handler changes no view;
            // the click callback reads mHandler at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable SocialNetwork Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6, so a new item refreshes both labels on the next pass.
            mDirtyFlags |= 0x2L;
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
        java.lang.String itemNameForUI = null;
        java.lang.String itemProvider = null;
        com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileSocialNetworksHandler handler = mHandler;
        com.lanrivel.izi.authuserapi.SocialNetwork item = mItem;

        // Mask 0x6 covers a new item or a full invalidation; the handler bit alone skips all of
        // this.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item both strings stay null and are written to the labels as such.
                if (item != null) {
                    // read item.nameForUI
                    itemNameForUI = item.getNameForUI();
                    // read item.provider
                    itemProvider = item.getProvider();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Provider goes to the first label and the display name to the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemProvider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNameForUI);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set only on a full invalidation and then stays attached across
            // partial rebinds.
            this.mboundView3.setOnClickListener(mCallback112);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileSocialNetworksHandler handler = mHandler;
        // item != null
        itemJavaLangObjectNull = (mItem) != (null);
        // item
        com.lanrivel.izi.authuserapi.SocialNetwork item = mItem;



        // sourceId is not checked, since the icon is the only click source. The removal call runs
        // only when both handler and item are non-null, and both are read at tap time.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {

                handler.onRemoveSocialNetworkClicked(item.getId());
            }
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
