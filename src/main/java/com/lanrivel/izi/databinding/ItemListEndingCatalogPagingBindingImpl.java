/*
 * Binds one ListEnding item to a FrameLayout with three state containers: mboundView1, mboundView2
 * and mboundView3 are shown or hidden from the item's loadingVisible, retryVisible and endVisible
 * ObservableBooleans, and a click on mboundView2 calls the item's safeRetry. setItem and changes
 * in any of the three observables set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, re-reads only the values whose masks match, moves the change
 * listeners onto the current observables and applies the visibility. Only a full invalidation (bit
 * 0x10) attaches the click listener.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.R;
import com.lanrivel.izi.generated.callback.OnClickListener;

public class ItemListEndingCatalogPagingBindingImpl extends ItemListEndingCatalogPagingBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 4 to 7 hold views handed to
        // the superclass, while slots 0 to 3 are the containers this class keeps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshButton, 4);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.refresh, 5);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.okay, 6);
        sViewsWithIds.put(com.facebook.R.id.title, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.GridLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback74;

    /**
     * The array has 8 slots, indices 0 to 7, which covers the highest slot used in sViewsWithIds.
     */
    public ItemListEndingCatalogPagingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListEndingCatalogPagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration and onFieldChange (0
        // retry, 1 loading, 2 end); the four views are passed in the order 6, 5, 4, 7, not in slot
        // order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each container is cast from its slot and its tag is cleared once the view has been
        // captured.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.GridLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        // The single click listener is created just before this call with source id 1;
        // invalidateAll schedules the first bind, and that bind is what attaches it.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so earlier bits, including the field's initial all-ones value, are
     * replaced by 0x10 alone; 0x10 is inside every mask executeBindings checks (0x19, 0x1a, 0x1c),
     * so all three values are re-read and the click listener is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Pending work is judged only from this binding's own flags, and any nonzero bit counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 5 is the only one this layout accepts; any other id returns false and changes
     * nothing. A value for id 5 that is not a ListEnding throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.lanrivel.core_pagination.ListEnding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x8 is raised so the rebind reads the new value; a null item
     * is allowed and leaves every visibility value false on the next pass.
     */
    public void setItem(@Nullable com.lanrivel.core_pagination.ListEnding Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own property 5 before scheduling the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so 0 maps to retryVisible, 1 to
     * loadingVisible and 2 to endVisible; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemRetryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemLoadingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemEndVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 so the next pass re-reads just the retry
     * value, and other ids return false without touching the flags.
     */
    private boolean onChangeItemRetryVisible(androidx.databinding.ObservableBoolean ItemRetryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoadingVisible(androidx.databinding.ObservableBoolean ItemLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEndVisible(androidx.databinding.ObservableBoolean ItemEndVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setItem, dirtyFlags is 0x8, which matches 0x19, 0x1a and 0x1c, so all three
     * values are re-read and applied but the click listener is not set again; after only
     * retryVisible fires, dirtyFlags is 0x1 and only mboundView2 is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while this pass runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanItemRetryVisibleGet = false;
        boolean itemEndVisibleGet = false;
        boolean itemLoadingVisibleGet = false;
        com.lanrivel.core_pagination.ListEnding item = mItem;
        androidx.databinding.ObservableBoolean itemRetryVisible = null;

        // 0x1f covers all five bits, so this block runs whenever any of the values might have
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    // read item != null ? item.retryVisible : null
                    itemRetryVisible = (item != null) ? item.getRetryVisible() : null;
                    // Registering the current observable, or null when there is no item, replaces
                    // the listener in slot 0, so an earlier item's observable stops marking this
                    // binding dirty.
                    updateRegistration(0, itemRetryVisible);


                    // With a null item or null observable the value stays false, and false is what
                    // gets applied to the view.
                    if (itemRetryVisible != null) {
                        // read item.retryVisible.get()
                        javaLangBooleanItemRetryVisibleGet = itemRetryVisible.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read item != null ? item.loadingVisible : null
                    androidx.databinding.ObservableBoolean itemLoadingVisible = (item != null) ? item.getLoadingVisible() : null;
                    updateRegistration(1, itemLoadingVisible);


                    if (itemLoadingVisible != null) {
                        // read item.loadingVisible.get()
                        itemLoadingVisibleGet = itemLoadingVisible.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read item != null ? item.endVisible : null
                    androidx.databinding.ObservableBoolean itemEndVisible = (item != null) ? item.getEndVisible() : null;
                    updateRegistration(2, itemEndVisible);


                    if (itemEndVisible != null) {
                        // read item.endVisible.get()
                        itemEndVisibleGet = itemEndVisible.get();
                    }
                }
        }
        // Each visibility call uses the same mask as its read above, so a value is applied only on
        // a pass where it was also re-read.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, itemLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, javaLangBooleanItemRetryVisibleGet);
        }
        // The click listener does not depend on item, because the callback looks up mItem when
        // clicked, so it is set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemEndVisibleGet);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mItem at click time rather than bind time, so a click after setItem acts on the
        // newest item; with no item the click does nothing. sourceId is not checked because this
        // binding creates only one listener.
        com.lanrivel.core_pagination.ListEnding item = mItem;
        boolean itemNotNull = false;
        // item != null
        itemNotNull = item != null;
        if (itemNotNull) {

            item.safeRetry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.retryVisible
        flag 1 (0x2L): item.loadingVisible
        flag 2 (0x4L): item.endVisible
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
