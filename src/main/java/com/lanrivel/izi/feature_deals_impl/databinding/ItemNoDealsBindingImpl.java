/*
 * Binds the no-deals row: the root, and one clickable view whose click is forwarded to the
 * handler. Construction maps both views, creates a single click adapter with id 1 and marks bit
 * 0x4 dirty. The first executeBindings then attaches that adapter and clears the flags. The
 * handler and item setters only store their values, which is enough because the click reads
 * mHandler when it happens.
 */
package com.lanrivel.izi.feature_deals_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.feature_deals_impl.BR;

/**
 * The row shown when no buyer asked about the seller's items: its link (binding_1) calls
 * handler.showDealsInfo().
 */
public class ItemNoDealsBindingImpl extends ItemNoDealsBinding implements com.lanrivel.izi.feature_deals_impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemNoDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected, the root at index 0 and the link at index 1. No includes or
        // extra ids are mapped, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNoDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((android.view.View) bindings[0]).setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A single adapter serves the binding's whole life. The id 1 is handed back on each click.
        mCallback1 = new com.lanrivel.izi.feature_deals_impl.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit is ever checked by executeBindings. Setting it schedules the
                // one-time listener attachment.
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
        // Returns false for ids other than handler and item. A value of the wrong type fails at
        // the cast.
        if (BR.handler == variableId) {
            setHandler((com.lanrivel.izi.feature_deals_impl.presentation.handers.NoDealsHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lanrivel.izi.feature_deals_impl.presentation.models.NoDealsUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.feature_deals_impl.presentation.handers.NoDealsHandler Handler) {
        this.mHandler = Handler;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.izi.feature_deals_impl.presentation.models.NoDealsUIModel Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets hasPendingBindings report false once the
            // pass has taken the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the check and the call see one handler. Clicks made before a
        // handler is set are ignored.
        com.lanrivel.izi.feature_deals_impl.presentation.handers.NoDealsHandler handler = mHandler;
        if (handler != null) {
            handler.showDealsInfo();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
