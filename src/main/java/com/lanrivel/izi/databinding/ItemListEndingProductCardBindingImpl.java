/*
 * Binds a list-ending row to a ListEnding item. Three LinearLayout groups are shown or hidden as
 * the item's retryVisible, loadingVisible and errorVisible ObservableBoolean values change, and
 * clicks on two views go to the item's safeRetry. Setters and observable callbacks only set bits
 * in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The constructor maps the
 * inflated views, creates both click listeners and calls invalidateAll, so the first pass sets
 * every visibility and attaches both listeners.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.izi.R;

/**
 * Implements the callback listener interface so that the two OnClickListener instances made in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class ItemListEndingProductCardBindingImpl extends ItemListEndingProductCardBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // The two views that have ids but no binding expressions take fixed slots 7 and 8 of the
        // bindings array, after the seven tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshButton, 7);        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.refresh, 8);    }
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
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ItemListEndingProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots: the tagged views at 0 to 6 and the two id-mapped
        // views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListEndingProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives one observer slot to each ObservableBoolean (retry 0,
        // loading 1, error 2), matching the ids passed to updateRegistration and handled in
        // onFieldChange. Slots 8 and 7 go to the parent as its TextView and ImageView.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the marker the layout set for locating the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell the listeners apart in _internalCallbackOnClick. executeBindings
        // attaches id 1 to mboundView4 and id 2 to mboundView6.
        mCallback60 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidate bit so the first executeBindings reads every observable and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value with flag 4 (0x10)
                // alone. Each view-update mask (0x1d, 0x1a, 0x1c, 0x10) includes 0x10, so every
                // view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or an observable change has marked work that executeBindings has
            // not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and it goes to setItem. Any other id returns false. The
        // cast throws ClassCastException if the value is not a ListEnding.
        if (5 == variableId) {
            setItem((com.lanrivel.core_pagination.ListEnding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8). That bit is in the retry, loading and error masks, so the next pass
     * re-reads all three observables from the new item and moves the registrations to them.
     */
    public void setItem(@Nullable com.lanrivel.core_pagination.ListEnding Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for retry, 1 for loading and 2
        // for error. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemRetryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemLoadingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemRetryVisible(androidx.databinding.ObservableBoolean ItemRetryVisible, int fieldId) {
        // An ObservableBoolean change arrives with fieldId 0. Only then is flag 0 (0x1) set and
        // true returned, which makes the binding schedule a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for loadingVisible, setting flag 1 (0x2).
     */
    private boolean onChangeItemLoadingVisible(androidx.databinding.ObservableBoolean ItemLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for errorVisible, setting flag 2 (0x4).
     */
    private boolean onChangeItemErrorVisible(androidx.databinding.ObservableBoolean ItemErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ItemRetryVisible = null;
        androidx.databinding.ObservableBoolean ItemLoadingVisible = null;
        androidx.databinding.ObservableBoolean ItemErrorVisible = null;
        com.lanrivel.core_pagination.ListEnding Item = mItem;
        // These hold the unboxed values and start at false, so a null item or a null observable
        // hides the matching view.
        boolean androidxDatabindingViewDataBindingSafeUnboxItemLoadingVisibleBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemErrorVisibleBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemRetryVisibleBooleanFalse = false;

        // 0x1f is the union of flags 0 to 4. When none of them is set, all observable reads are
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is retry (0x1), error (0x4), item (0x8) and full invalidate (0x10). The retry
            // action depends on both retry and error, so a change in either one re-reads retry.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (Item != null) {
                        // read item.retryVisible
                        ItemRetryVisible = Item.getRetryVisible();
                    }
                // Points slot 0 at the current observable, or clears it when that is null, so
                // later changes call onChangeItemRetryVisible. After an item swap, the old
                // observable is no longer listened to.
                updateRegistration(0, ItemRetryVisible);


                if (ItemRetryVisible != null) {
                    // read item.retryVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxItemRetryVisibleBooleanFalse = ItemRetryVisible.get();
                }
            // Records the retry branch as a derived bit. 0x40 means retry is true and makes the
            // later block read errorVisible. 0x20 means retry is false and leaves the action
            // hidden without reading it.
            if((dirtyFlags & 0x1dL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemRetryVisibleBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
            // 0x1a is loading (0x2), item (0x8) and full invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Item != null) {
                        // read item.loadingVisible
                        ItemLoadingVisible = Item.getLoadingVisible();
                    }
                updateRegistration(1, ItemLoadingVisible);


                if (ItemLoadingVisible != null) {
                    // read item.loadingVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxItemLoadingVisibleBooleanFalse = ItemLoadingVisible.get();
                }
            }
            // 0x1c is error (0x4), item (0x8) and full invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Item != null) {
                        // read item.errorVisible
                        ItemErrorVisible = Item.getErrorVisible();
                    }
                updateRegistration(2, ItemErrorVisible);


                if (ItemErrorVisible != null) {
                    // read item.errorVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxItemErrorVisibleBooleanFalse = ItemErrorVisible.get();
                }
            }
        }
        boolean RefreshErrorVisibility = false;
        boolean RefreshActionVisibility = false;

        // This block runs only when retry is true. errorVisible is read and registered here even
        // if the 0x1c block skipped it. Example: flags 0x1 (only retry changed) and 0x1 & 0x1c =
        // 0, so error is read only here.
        if ((dirtyFlags & 0x40L) != 0) {
            // read item.errorVisible
            ItemErrorVisible = ((Item) != null) ? Item.getErrorVisible() : null;
            updateRegistration(2, ItemErrorVisible);


            if (ItemErrorVisible != null) {
                // read item.errorVisible.get()
                androidxDatabindingViewDataBindingSafeUnboxItemErrorVisibleBooleanFalse = ItemErrorVisible.get();
            }
            // read !item.errorVisible.get()
            RefreshErrorVisibility = !androidxDatabindingViewDataBindingSafeUnboxItemErrorVisibleBooleanFalse;
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            // retry action is shown only when retry is visible and no error is shown
            RefreshActionVisibility = androidxDatabindingViewDataBindingSafeUnboxItemRetryVisibleBooleanFalse ? RefreshErrorVisibility : false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The loading group mboundView1 follows loadingVisible directly.
            ViewExtKt.setVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemLoadingVisibleBooleanFalse);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: retry true and error false set 0x40 and make RefreshErrorVisibility true,
            // so mboundView4 is shown. If retry is false, 0x20 is set and it stays hidden.
            ViewExtKt.setVisibility(this.mboundView4, RefreshActionVisibility);
        }
        // Listeners need attaching only once, so they are set on a full invalidate and not on item
        // or observable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback59);
            this.mboundView6.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The error group mboundView5 follows errorVisible directly.
            ViewExtKt.setVisibility(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxItemErrorVisibleBooleanFalse);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean ItemJavaLangObjectNull = false;
        // item
        com.lanrivel.core_pagination.ListEnding Item = mItem;

        // mItem is read once into a local, so the chosen branch uses a single item. Source 1
        // (mboundView4) and source 2 (mboundView6) both call safeRetry, and a click while no item
        // is bound does nothing.
        switch(sourceId) {
            case 1: {
                // item != null
                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {


                    // item.safeRetry()
                    Item.safeRetry();
                }
                break;
            }
            case 2: {
                // item != null
                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {


                    // item.safeRetry()
                    Item.safeRetry();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.retryVisible
        flag 1 (0x2L): item.loadingVisible
        flag 2 (0x4L): item.errorVisible
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.retryVisible is false
        flag 6 (0x40L): item.retryVisible is true, !item.errorVisible is read
    flag mapping end*/
}
