/*
 * Binds the commission banner layout: it fills the body text from the banner item's commission
 * info and routes clicks on the close, write and details views to the handler. The setters store
 * the handler or the item, set a dirty bit and request a rebind. executeBindings later reads and
 * clears those bits under the object's lock, then updates only the views whose inputs changed. The
 * three click listeners are created once in the constructor and all lead into
 * _internalCallbackOnClick with a source id, which reads the current handler at click time.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.feature_config_api.CommissionInfo;
import com.facebook.R;

/**
 * Implements the click-callback listener so the three OnClickListener instances can call back into
 * this object by their source ids.
 */
public class LayoutBannerCommissionBindingImpl extends LayoutBannerCommissionBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the title view under slot 5 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutBannerCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array (indices 0 to 5) with views from root, and the
        // private constructor casts each slot to its view type, so the slot numbers used there
        // must agree with this size and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBannerCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the view tags that the binding lookup used; the title view's tag is not touched
        // here.
        this.body.setTag(null);
        this.close.setTag(null);
        this.details.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.write.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer set every flag bit, and narrows the flags to 0x4 so the
        // first pass sets both the text and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every block in
                // executeBindings: it passes both the 0x6 test and the 0x4 test.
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
        // Id 4 routes to the handler and id 5 to the item; any other id leaves both untouched and
        // returns false.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.myproducts.tabs.active.presentation.handler.CommissionBannerHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.myproducts.tabs.active.presentation.models.CommissionBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.myproducts.tabs.active.presentation.handler.CommissionBannerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable maps to the handler, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.myproducts.tabs.active.presentation.models.CommissionBanner Item) {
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
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.myproducts.tabs.active.presentation.handler.CommissionBannerHandler handler = mHandler;
        com.lanrivel.izi.pages.myproducts.tabs.active.presentation.models.CommissionBanner item = mItem;
        java.lang.String bodyText = null;

        // 0x6 matches an item change (0x2) or a full invalidate (0x4); a handler-only change sets
        // 0x1, and 0x1 & 0x6 is 0, so the body text is not recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            CommissionInfo info = null;
            if(item != null) {
                // read item.info
                info = item.getInfo();
            }
            java.lang.String percentage = null;
            java.lang.String minLocal = null;
            java.lang.String maxLocal = null;
            // When the item or its info is null, all three format arguments stay null and are
            // still passed to getString.
            if(info != null) {
                // read item.info.maxLocal
                maxLocal = info.getMaxLocal();
                // read item.info.percentage
                percentage = info.getPercentage();
                // read item.info.minLocal
                minLocal = info.getMinLocal();
            }
            bodyText = body.getResources().getString(com.lanrivel.izi.R.string.banner_commission_body, percentage, minLocal, maxLocal);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, bodyText);
        }
        // Listeners are attached only on a full invalidate; a handler change needs no reattaching
        // because each click reads mHandler afresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.close.setOnClickListener(mCallback2);
            this.details.setOnClickListener(mCallback4);
            this.write.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean androidDatabindingIf = false;
        // Dispatches by source id; a null handler makes the click a no-op, and an id other than 1
        // to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.lanrivel.izi.pages.myproducts.tabs.active.presentation.handler.CommissionBannerHandler handler = mHandler;
                // handler != null
                androidDatabindingIf = (handler) != (null);
                if (androidDatabindingIf) {

                    handler.onCloseCommissionBlockClicked();
                }
                break;
            }
            case 2: {
                com.lanrivel.izi.pages.myproducts.tabs.active.presentation.handler.CommissionBannerHandler handler_1 = mHandler;
                // handler != null
                androidDatabindingIf = (handler_1) != (null);
                if (androidDatabindingIf) {

                    handler_1.onWriteToSupportClicked();
                }
                break;
            }
            case 3: {
                com.lanrivel.izi.pages.myproducts.tabs.active.presentation.handler.CommissionBannerHandler handler_2 = mHandler;
                // handler != null
                androidDatabindingIf = (handler_2) != (null);
                if (androidDatabindingIf) {

                    handler_2.onCommissionDetailsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
