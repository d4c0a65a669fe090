/*
 * Fills a seller's cancelled-order row from its state object: a reason text and a write-to-support
 * button. Setting the item or the support handler sets bit 0 and requests a rebind.
 * executeBindings then writes the reason resource, sets the button's visibility and installs a
 * click listener that calls the handler with the order id. Nothing is observed and there is no
 * contained binding, so only the two setters and invalidateAll start a pass.
 */
package com.tellevik.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

/**
 * Binds item_np_seller_canceled: a cancelled Nova Poshta order of the seller, with why, and a way to write to support.
 */
public class ItemNpSellerCanceledBindingImpl extends ItemNpSellerCanceledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; mapBindings finds three views, the root at 0,
        // the reason text at 1 and the button at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Text view for the cancellation reason, from mapped index 1.
     */
    @NonNull
    private final android.widget.TextView v1;
    /**
     * Button that opens the support handler, from mapped index 2.
     */
    @NonNull
    private final com.example.views.SimplePrimaryButton v2;

    public ItemNpSellerCanceledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNpSellerCanceledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: this row registers no observables.
        super(bindingComponent, root, 0);
        this.v1 = (android.widget.TextView) bindings[1];
        this.v1.setTag(null);
        this.v2 = (com.example.views.SimplePrimaryButton) bindings[2];
        this.v2.setTag(null);
        setRootTag(root);
        // Sets the dirty state so the first pass writes the reason, the visibility and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning is enough because bit 0 is the only bit in use.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than item and handler returns false; a handler that is not a
        // WriteToSupportHandler throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.tellevik.orders.selling.details.models.states.np.SellerCanceled) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.selling.details.handlers.WriteToSupportHandler) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable com.tellevik.orders.selling.details.models.states.np.SellerCanceled item) {
        this.mItem = item;
        synchronized (this) {
            // Item and handler share bit 0, so a new handler also rewrites the reason and the
            // visibility.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.tellevik.orders.selling.details.handlers.WriteToSupportHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Any change of an observed field of the item rebinds the whole row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A set that happens during the pass sets bit 0 again after the clear, so it gets a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.tellevik.orders.selling.details.models.states.np.SellerCanceled item = mItem;
        final com.tellevik.orders.selling.details.handlers.WriteToSupportHandler handler = mHandler;
        if (dirtyFlags != 0) {
            // With a null item the views keep their previous text, visibility and listener.
            if (item != null) {
                com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeText(v1, item.getReasonResId());
                // The button's visibility follows getShowWriteToSupport of the current item.
                com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(v2, item.getShowWriteToSupport());
                // The listener reads mHandler and mItem at click time, not at bind time. A handler
                // set later works without a rebind, and a click while either field is null does
                // nothing; for example, after setItem(null) the old listener stays but returns at
                // once.
                v2.setOnClickListener(view -> { if (mHandler != null && mItem != null) mHandler.write(mItem.getOrderId()); });
            }
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with bit 0 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
