/*
 * Concrete binding for the catalog banner: it keeps the root layout and its button, and gives the
 * button a click listener that forwards to the handler's info-click method. Dirty bit 0x4 is set
 * by invalidateAll, which the constructor calls, so the first executeBindings attaches the
 * listener; bit 0x1 is set by setHandler. The listener reads mHandler on each click, so a handler
 * set later is used without rebinding.
 */
package com.lanrivel.banners_api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.banners_api.BR;

public class ItemJustinFreeCatalogBannerBindingImpl extends ItemJustinFreeCatalogBannerBinding implements com.lanrivel.banners_api.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.example.views.round.RoundKornerLinearLayout mboundView0;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemJustinFreeCatalogBannerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views to collect: the root at index 0 and the button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemJustinFreeCatalogBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.example.views.round.RoundKornerLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.views.SimplePrimaryButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lanrivel.banners_api.generated.callback.OnClickListener(this, 1);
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
        if (BR.handler == variableId) {
            setHandler((com.lanrivel.banners_api.handlers.JustinFreeDeliveryHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lanrivel.banners_api.Banner.JustinFreeDelivery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.banners_api.handlers.JustinFreeDeliveryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings acts only on 0x4, so the rebind requested below changes no view;
            // clicks read mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.banners_api.Banner.JustinFreeDelivery Item) {
        // No flag or rebind follows, since no view reads the item.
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
            // Read and clear under the lock so a flag set concurrently lands in the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.banners_api.handlers.JustinFreeDeliveryHandler Handler = mHandler;
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.banners_api.handlers.JustinFreeDeliveryHandler handler = mHandler;



        // A null check on a local copy means a click before any handler is set, or after it is set
        // to null, does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onJustinFreeDeliveryInfoClicked();
        }
    }
    // dirty flags: 0x1L handler, 0x4L static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
