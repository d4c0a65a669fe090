/*
 * Binds the item_load_more row. Its root LinearLayout gets a click listener that calls
 * onLoadMoreClicked on the bound LoadMoreHandler, and the refreshButton and refresh views are
 * passed to the parent's fields. No view shows data from the item, so executeBindings only
 * attaches the listener on a full invalidate. The click path reads mHandler when the click
 * arrives, so a later setHandler affects the next click.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public class ItemLoadMoreBindingImpl extends ItemLoadMoreBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // refreshButton and refresh have ids but no expressions, so they take slots 1 and 2 after
        // the root at slot 0.
        sViewsWithIds.put(R.id.refreshButton, 1);        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.refresh, 2);    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    public ItemLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing observable is registered, so onFieldChange has no
        // slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the bit that attaches the root click listener.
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
        // Id 4 goes to setHandler and id 5 to setItem. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.catalog.models.LoadMoreHandler) variable);
        }
        else        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.catalog.models.LoadMore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0 (0x1) and schedules a rebind. executeBindings acts only on 0x4, and the click
     * callback reads mHandler itself.
     */
    public void setHandler(@Nullable com.lanrivel.izi.pages.catalog.models.LoadMoreHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores the item for getItem. It sets no dirty bit and schedules no rebind.
     */
    public void setItem(@Nullable com.lanrivel.izi.pages.catalog.models.LoadMore Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.lanrivel.izi.pages.catalog.models.LoadMoreHandler Handler = mHandler;

        // The root listener is attached on a full invalidate, from the constructor or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback79);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.pages.catalog.models.LoadMoreHandler Handler = mHandler;


        // handler != null
        handlerJavaLangObjectNull = (Handler) != (null);
        // A click while no handler is set does nothing.
        if (handlerJavaLangObjectNull) {


            // handler.onLoadMoreClicked()
            Handler.onLoadMoreClicked();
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
