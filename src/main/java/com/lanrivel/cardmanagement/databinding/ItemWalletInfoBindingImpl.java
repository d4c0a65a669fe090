/*
 * Implements the wallet-info binding. It finds the root LinearLayout, the details text and a
 * second text view, and wires two click callbacks that forward to WalletInfoHandler. It watches no
 * observables, so the only bound work is attaching the listeners in the full pass. The handler is
 * read when a click happens, so a later setHandler changes what clicks call without any view
 * update.
 */
package com.lanrivel.cardmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.cardmanagement.BR;
import com.lanrivel.cardmanagement.common.handler.WalletInfoHandler;
import com.lanrivel.cardmanagement.common.models.WalletInfoModel;

public class ItemWalletInfoBindingImpl extends ItemWalletInfoBinding implements com.lanrivel.cardmanagement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings fills a 3-slot array: 0 is the root, 1 is details and 2 is mboundView2.
     */
    public ItemWalletInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWalletInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered; onFieldChange therefore
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.details.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanrivel.cardmanagement.generated.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback3) goes on details and calls onWalletInfoClicked. Source id 2
        // (mCallback4) goes on mboundView2 and calls onWriteToUsClicked.
        mCallback4 = new com.lanrivel.cardmanagement.generated.callback.OnClickListener(this, 2);
        // Both callbacks exist before the full pass is requested, and that pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind flag and the only bit executeBindings acts on.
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
        if (BR.handler == variableId) {
            setHandler((WalletInfoHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((WalletInfoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable WalletInfoModel Item) {
        // Stores the item without marking anything dirty. No view in this binding reads mItem, so
        // no rebind follows.
        this.mItem = Item;
    }
    @Override
    public void setHandler(@Nullable WalletInfoHandler Handler) {
        // Sets 0x1 and requests a rebind, but the pass that follows changes no view because only
        // 0x4 is tested. Clicks pick up the new handler by reading mHandler directly.
        this.mHandler = Handler;
        synchronized(this) {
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
        // The flags are copied and zeroed under the lock. The listeners are then attached only
        // when the full-bind bit 0x4 was set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field handler
        WalletInfoHandler handler = mHandler;

        if ((dirtyFlags & 0x4L) != 0) {
            this.details.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // field handler
        WalletInfoHandler handler = mHandler;



        // The handler was copied once before this switch, and a null handler makes either click do
        // nothing. Id 1 calls onWalletInfoClicked and id 2 calls onWriteToUsClicked; neither
        // passes the item.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onWalletInfoClicked();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onWriteToUsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
