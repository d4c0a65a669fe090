/*
 * Binds the list ending row, showing a loading block and a retry block from two observable flags
 * of the ListEnding item. A click on the retry block is turned into a retry request on that item.
 * Changes to the item or to either flag set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the mask under the lock, re-registers the flags it reads and
 * updates only the affected views. The single click listener is built in the constructor and
 * attached on each full invalidation.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.R;

/**
 * Bits of mDirtyFlags: 0x1 loadingVisible (local id 0), 0x2 retryVisible (local id 1), 0x4 item
 * and 0x8 full invalidation.
 */
public class ItemListEndingBindingImpl extends ItemListEndingBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // refreshButton and refresh are found by id into slots 5 and 6; slots 0 to 4 hold the
        // FrameLayout and the four LinearLayouts kept privately.
        sViewsWithIds.put(R.id.refreshButton, 5);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.refresh, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback83;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListEndingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, since the highest index used is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListEndingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of registrable observables, loadingVisible and retryVisible.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass, so both flags are read and the retry listener attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests, so a full invalidation
                // refreshes both blocks and reattaches the listener.
                mDirtyFlags = 0x8L;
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
        // 5 is the item variable id; this layout has no handler variable, so every other id is
        // refused with false.
        if (5 == variableId) {
            setItem((com.lanrivel.core_pagination.ListEnding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.core_pagination.ListEnding Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is part of both reading masks, so a new item re-reads and re-registers both
            // flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loadingVisible and slot 1 is retryVisible; returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoadingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemRetryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoadingVisible(androidx.databinding.ObservableBoolean ItemLoadingVisible, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports when set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRetryVisible(androidx.databinding.ObservableBoolean ItemRetryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.core_pagination.ListEnding item = mItem;
        androidx.databinding.ObservableBoolean loadingVisible = null;
        androidx.databinding.ObservableBoolean retryVisible = null;
        boolean itemLoadingVisible = false;
        boolean itemRetryVisible = false;

        // 0xf covers every bit, so this test passes whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is invalidate, item and loadingVisible. For example, retryVisible flipping alone
            // gives 0x2, which skips this block and updates only mboundView4.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.loadingVisible
                        loadingVisible = item.getLoadingVisible();
                    }
                    // Registering null drops the previous item's loading flag registration.
                    updateRegistration(0, loadingVisible);


                    if (loadingVisible != null) {
                        // read item.loadingVisible.get()
                        itemLoadingVisible = loadingVisible.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.retryVisible
                        retryVisible = item.getRetryVisible();
                    }
                    updateRegistration(1, retryVisible);


                    if (retryVisible != null) {
                        // read item.retryVisible.get()
                        itemRetryVisible = retryVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView1 is the loading block, and mboundView4 below is the retry block; with no
            // item, both receive false.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, itemLoadingVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, itemRetryVisible);
        }
        // Attached once per full invalidation; the listener reads mItem at click time, so a new
        // item needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback83);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanrivel.core_pagination.ListEnding item = mItem;
        // item != null
        boolean itemNonNull = false;



        // There is only one listener, with source id 1, so sourceId is not checked; a click with
        // no item is ignored, and otherwise the item's safeRetry runs.
        itemNonNull = (item) != (null);
        if (itemNonNull) {


            item.safeRetry();
        }
    }
}
