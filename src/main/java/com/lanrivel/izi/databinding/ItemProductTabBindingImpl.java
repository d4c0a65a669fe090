/*
 * Binds a profile tab row, a LinearLayout with two TextViews, to a ProductTabUIModel and a
 * ProductTabHandler. Setters set bit 0x1 for the handler or 0x2 for the item and request a rebind,
 * and invalidateAll sets 0x4 for a full refresh. executeBindings writes the title resource and the
 * count text when the item or everything changed, and attaches the click listener only on a full
 * refresh. A click reads the current handler and item and passes the item's product tab to the
 * handler. Nothing is observed, so only the setters and invalidateAll start a new pass.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProductTabBindingImpl extends ItemProductTabBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback124;

    /**
     * mapBindings returns three views, at indexes 0 to 2, unpacked by position below.
     */
    public ItemProductTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing inside the item is watched for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty, so the first pass writes both texts and attaches the row's only
        // click listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, and both masks in executeBindings include that bit.
     */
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

    /**
     * Id 4 goes to the handler and id 5 to the item; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.profile.models.ProductTabHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.profile.models.ProductTabUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings includes bit 0x1, so swapping the handler redraws nothing; the
     * click reads mHandler when it fires.
     */
    public void setHandler(@Nullable com.lanrivel.izi.pages.profile.models.ProductTabHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lanrivel.izi.pages.profile.models.ProductTabUIModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * With no registered observables there is never a field change to record.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.profile.models.ProductTabHandler handler = mHandler;
        com.lanrivel.izi.pages.profile.models.ProductTabUIModel item = mItem;
        int itemTitleId = 0;
        java.lang.String itemCountString = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null item, titleId stays 0 and the count text stays null, and these
                // defaults are still written below.
                if (item != null) {
                    // read item.titleId
                    itemTitleId = item.getTitleId();
                    // read item.countString
                    itemCountString = item.getCountString();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title is an int resource id sent through setSafeText, while the count is a ready
            // string.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeText(this.mboundView1, itemTitleId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCountString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lanrivel.izi.pages.profile.models.ProductTabHandler handler = mHandler;
        // item
        com.lanrivel.izi.pages.profile.models.ProductTabUIModel item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The tab is forwarded only when both handler and item are set; if either is missing, the
        // click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if (handlerJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {


                // read item.productTab
                handler.onProductTabClicked(item.getProductTab());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
