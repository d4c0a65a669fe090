/*
 * Turns the whole row, a SimplePrimaryButton, into a show-all trigger: clicks go through
 * mCallback67 to _internalCallbackOnClick, which passes the item's id to the handler's
 * onShowAllClicked. Only a full invalidation, bit 0x4, attaches the listener; setHandler (bit 0x1)
 * and setItem (bit 0x2) schedule rebinds that change no view, because both values are read fresh
 * on each click. Nothing else in the layout is bound.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.pages.homefeed.models.ShowAllVip;
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ShowAllVipHandler;

public class ItemShowAllVipBindingImpl extends ItemShowAllVipBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, mapBindings needs no id map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback67;

    /**
     * One slot: the button at index 0.
     */
    public ItemShowAllVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemShowAllVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.example.views.SimplePrimaryButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback67 is built, so the listener the first pass attaches already
        // exists.
        invalidateAll();
    }

    /**
     * Bit 0x4 is the only bit executeBindings acts on, and this method is what sets it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 maps to the handler and 5 to the item; a value of the wrong type throws
     * ClassCastException at the cast, and other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((ShowAllVipHandler) variable);
        }
        else if (5 == variableId) {
            setItem((ShowAllVip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ShowAllVipHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is recorded, but no view depends on the handler, so the pass it schedules
            // writes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable ShowAllVip Item) {
        this.mItem = Item;
        synchronized(this) {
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
        com.lanrivel.izi.pages.homefeed.presentation.handlers.ShowAllVipHandler handler = mHandler;
        com.lanrivel.izi.pages.homefeed.models.ShowAllVip item = mItem;

        // Handler and item are not written to the view; the listener reads them at click time, so
        // it is attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback67 was built with source id 1, which _internalCallbackOnClick receives as
            // sourceId.
            this.mboundView0.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.pages.homefeed.presentation.handlers.ShowAllVipHandler handler = mHandler;
        // item
        com.lanrivel.izi.pages.homefeed.models.ShowAllVip item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Fields were read into locals first, so a concurrent setter cannot swap them between the
        // null checks and the call.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // A click with no handler or no item does nothing; neither case throws.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                // read handler.onShowAllClicked(item.getId())
                handler.onShowAllClicked(item.getId());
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
