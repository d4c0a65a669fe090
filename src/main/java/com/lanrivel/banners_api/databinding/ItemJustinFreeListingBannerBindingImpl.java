/*
 * Concrete binding for the listing banner: it keeps the root layout, a text view and an image
 * view, and gives the text view and the image view click listeners with source ids 1 and 2. A
 * click on the text view calls the handler's delivery-click method and a click on the image view
 * calls its close method, in both cases only when a handler is set. The constructor's
 * invalidateAll sets bit 0x4, so the first executeBindings attaches both listeners; setHandler
 * only sets bit 0x1.
 */
package com.lanrivel.banners_api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.banners_api.BR;

public class ItemJustinFreeListingBannerBindingImpl extends ItemJustinFreeListingBannerBinding implements com.lanrivel.banners_api.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemJustinFreeListingBannerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are collected: the root at 0, the text view at 1 and the image view at 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJustinFreeListingBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so onFieldChange has nothing to track and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.example.views.round.RoundKornerLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanrivel.banners_api.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lanrivel.banners_api.generated.callback.OnClickListener(this, 2);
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
            setHandler((com.lanrivel.banners_api.handlers.JustinFreeDeliveryProfileHandler) variable);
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
    public void setHandler(@Nullable com.lanrivel.banners_api.handlers.JustinFreeDeliveryProfileHandler Handler) {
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
            // Snapshot and reset under the lock, so a flag raised during this pass triggers
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.banners_api.handlers.JustinFreeDeliveryProfileHandler Handler = mHandler;
        // True after construction or invalidateAll; the listeners are set once per such pass, not
        // on each handler change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping the image view delivers sourceId 2, so only the close method runs; an
        // id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanrivel.banners_api.handlers.JustinFreeDeliveryProfileHandler handler = mHandler;



                // The handler is copied to a local first, so the null check and the call see the
                // same object.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onJustinFreeDeliveryClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanrivel.banners_api.handlers.JustinFreeDeliveryProfileHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCloseJustinFreeDeliveryClicked();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L handler, 0x4L static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
