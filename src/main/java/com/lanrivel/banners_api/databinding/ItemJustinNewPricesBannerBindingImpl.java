/*
 * Connects the banner's root click to the handler. setVariable or setHandler stores the handler
 * and marks it dirty, invalidateAll marks the static part, and executeBindings installs one click
 * listener on the root. A tap runs _internalCallbackOnClick, which reads the handler at that
 * moment, so a changed handler needs no new listener.
 */
package com.lanrivel.banners_api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.banners_api.BR;
import com.lanrivel.banners_api.R;

public class ItemJustinNewPricesBannerBindingImpl extends ItemJustinNewPricesBannerBinding implements com.lanrivel.banners_api.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 and 2 of the bindings array are the two views found by id; index 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.justinBannerSubtitle, 1);
        sViewsWithIds.put(R.id.justinBannerTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemJustinNewPricesBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJustinNewPricesBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrivel.banners_api.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the static flag, replacing the all-ones start value; the handler flag
                // is not needed because the bindings never read the handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock every writer takes.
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
            setHandler((com.lanrivel.banners_api.handlers.JustinNewPricesBannerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.banners_api.handlers.JustinNewPricesBannerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The flag is set, but executeBindings acts only on 0x2, so a new handler causes no
            // view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            // Taking and clearing the flags together under the lock means a flag raised during
            // binding waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lanrivel.banners_api.handlers.JustinNewPricesBannerHandler handler = mHandler;
        // A tap before any handler is set, or after null is set, does nothing.
        if ((handler) != (null)) {
            handler.onJustinNewBannerClicked();
        }
    }
    // dirty flags: 0x1L handler, 0x2L static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
