/*
 * Routes taps on three views of the banner to one handler. The constructor finds the root and
 * three children with no id map, creates click callbacks numbered 1 to 3 and invalidates, and the
 * first executeBindings then puts those callbacks on the image and the two texts. A tap comes back
 * to _internalCallbackOnClick with its number, which picks the handler method, reading the handler
 * at tap time.
 */
package com.lanrivel.banners_api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.banners_api.BR;

public class ItemMeestOrdersBannerBindingImpl extends ItemMeestOrdersBannerBinding implements com.lanrivel.banners_api.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemMeestOrdersBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the image at 1 and the two texts at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMeestOrdersBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared as it is taken.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrivel.banners_api.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanrivel.banners_api.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lanrivel.banners_api.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the static flag, because the listeners do not depend on the handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.handler is accepted; every other id returns false.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.lanrivel.banners_api.handlers.OrderMeestBannerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.banners_api.handlers.OrderMeestBannerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler dirty, which executeBindings ignores; the handler is read only
            // when a tap arrives.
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
            // The flags are taken and cleared together under the lock, so a flag raised during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // E.g. a tap on the image arrives with sourceId 1 and calls onCloseClicked; the root
            // gets no listener.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lanrivel.banners_api.handlers.OrderMeestBannerHandler handler = mHandler;
        // With no handler, a tap is dropped before the switch.
        if ((handler) == (null)) {
            return;
        }
        // An id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                handler.onCloseClicked();
                break;
            }
            case 2: {
                handler.onMapClicked();
                break;
            }
            case 3: {
                handler.onSettingsClicked();
                break;
            }
        }
    }
    // dirty flags: 0x1L handler, 0x2L static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
