/*
 * Binds a Pay item and a PayHandler to the pay TextView: its price text, enabled state and click.
 * Each setter stores its variable, ORs a bit into mDirtyFlags (0x2 for the handler, 0x4 for the
 * item) and requests a rebind. The item's ObservableBoolean raises 0x1 through onFieldChange.
 * executeBindings takes and clears the flags under the lock, then updates only the properties
 * whose bits are set. A tap goes through mCallback1 to _internalCallbackOnClick, which reads the
 * current handler.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.feature_top_vip_impl.BR;

/**
 * The pay button (binding_1): shows the sum, is enabled while the card entry is ready
 * (item.observableEnabled) and calls handler.pay().
 */
public class ItemPayBindingImpl extends ItemPayBinding implements com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView pay;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two tagged views: the root at index 0 and the pay TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe the item's ObservableBoolean.
        super(bindingComponent, root, 1);
        ((android.view.View) bindings[0]).setTag(null);
        this.pay = (android.widget.TextView) bindings[1];
        this.pay.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick, which ignores it because only one
        // callback exists.
        mCallback1 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets all three bits (flag, handler, item), so the first pass writes the
                // text, the enabled state and the listener.
                mDirtyFlags = 0x7L;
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
        if (BR.handler == variableId) {
            setHandler((com.lanrivel.feature_top_vip_impl.checkout.presentation.handler.PayHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lanrivel.feature_top_vip_impl.checkout.models.Pay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.feature_top_vip_impl.checkout.presentation.handler.PayHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.lanrivel.feature_top_vip_impl.checkout.models.Pay Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registered ObservableBoolean. A change sets bit 0x1, which refreshes only
        // the enabled state and leaves the price text alone.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemObservableEnabled = null;
        // 0x5 means either a new item (0x4) or a change of its flag (0x1). Re-registering slot 0
        // keeps the binding on the current item's ObservableBoolean, and a null item unregisters
        // it.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mItem != null) {
                itemObservableEnabled = mItem.getObservableEnabled();
            }
            updateRegistration(0, itemObservableEnabled);
        }
        // Example: after setItem the text is R.string.pay_online_ formatted with getPrice(); a
        // null item leaves the previous text in place.
        if ((dirtyFlags & 0x4L) != 0 && mItem != null) {
            this.pay.setText(this.pay.getContext().getString(com.lanrivel.feature_top_vip_impl.R.string.pay_online_, mItem.getPrice()));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A missing item or flag disables the button; otherwise the button follows the flag's
            // value.
            this.pay.setEnabled(itemObservableEnabled != null && itemObservableEnabled.get());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The same mCallback1 instance is always attached, so it is set only when the handler
            // bit changes. A null handler still leaves the listener in place.
            this.pay.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local before the check so the call uses the same reference; with a null
        // handler the tap does nothing.
        com.lanrivel.feature_top_vip_impl.checkout.presentation.handler.PayHandler handler = mHandler;
        if (handler != null) {
            handler.pay();
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x7.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
