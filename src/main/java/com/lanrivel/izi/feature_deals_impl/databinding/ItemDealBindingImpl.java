/*
 * Drives one deal row, keeping a handler and a Deal item and pushing the item's fields into eleven
 * views. Setters store the value, set a bit in mDirtyFlags and request a rebind; executeBindings
 * later takes a snapshot of the bits, clears them and writes only the groups those bits select.
 * The bits are 0x1 for handler, 0x2 for item and 0x4 for a full refresh. Clicks on four views go
 * through listeners tagged with source ids 1 to 4 into _internalCallbackOnClick, which reads the
 * current handler and item and calls the matching handler method. mDirtyFlags is read and written
 * only inside synchronized(this).
 */
package com.lanrivel.izi.feature_deals_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.feature_deals_impl.BR;
import com.lanrivel.izi.feature_deals_impl.R;

public class ItemDealBindingImpl extends ItemDealBinding implements com.lanrivel.izi.feature_deals_impl.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id map to
     * resolve.
     */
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
    /**
     * Each mboundViewN holds bindings[N] from mapBindings, so the N in the name is the slot index,
     * from 0 to 10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The four click listeners are tagged with source ids: mCallback2 has id 1, mCallback3 has 2,
     * mCallback4 has 3 and mCallback5 has 4, each one below the number in its name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView8;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 here is the slot count, and it must match the highest cast index, bindings[10],
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared after mapBindings has used it to place the view in
        // the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.views.SimplePrimaryButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.views.SimplePrimaryButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lanrivel.izi.feature_deals_impl.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.lanrivel.izi.feature_deals_impl.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.lanrivel.izi.feature_deals_impl.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.lanrivel.izi.feature_deals_impl.generated.callback.OnClickListener(this, 1);
        // The first pass sets the full-refresh bit, so the first executeBindings both attaches the
        // click listeners and fills every view from the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 alone satisfies both the 0x4 check and the 0x6
                // check in executeBindings, so listeners and all item-driven views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones before the constructor calls invalidateAll, so a
            // fresh binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false and changes nothing. A known id with an object of
        // the wrong type throws ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((com.lanrivel.izi.feature_deals_impl.presentation.handers.DealHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lanrivel.izi.feature_deals_impl.data.models.Deal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.feature_deals_impl.presentation.handers.DealHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 falls outside both masks tested in executeBindings, so a handler change alone
            // rewrites no view. The click path reads mHandler at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lanrivel.izi.feature_deals_impl.data.models.Deal Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so the next pass re-reads every item field and rewrites
            // all seven item-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taking the snapshot and clearing it under the lock means a setter that runs during
            // this pass sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.feature_deals_impl.presentation.handers.DealHandler handler = mHandler;
        com.lanrivel.izi.feature_deals_impl.data.models.Deal item = mItem;
        java.lang.String itemGetCommissionInfoLocalMax = null;
        java.lang.String itemUserName = null;
        java.lang.String itemConfirmInfo = null;
        java.lang.String itemGetCommissionInfoLocalMin = null;
        java.lang.String itemGetCommissionInfoPercentage = null;
        java.lang.String itemProductPrice = null;
        com.lanrivel.izi.feature_config_api.CommissionInfo itemGetCommissionInfo = null;
        java.lang.String itemProductImageUrl = null;
        java.lang.String itemProductName = null;
        boolean itemCommissionVisible = false;
        java.lang.String itemUserImageUrl = null;

        // 0x6 covers item (0x2) and full refresh (0x4). For example, after only setItem the flags
        // are 0x2: 0x2 & 0x6 is 2, so this block runs, while 0x2 & 0x4 is 0, so the listeners are
        // not set again.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item, every string stays null and itemCommissionVisible stays false,
                // so the texts are cleared and the commission text is hidden.
                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.productImageUrl
                    itemProductImageUrl = item.getProductImageUrl();
                    // read item.commissionVisible
                    itemCommissionVisible = item.getCommissionVisible();
                    // read item.commissionInfo
                    itemGetCommissionInfo = item.getCommissionInfo();
                    // read item.productPrice
                    itemProductPrice = item.getProductPrice();
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.userImageUrl
                    itemUserImageUrl = item.getUserImageUrl();
                }


            // A null commissionInfo leaves percentage, min and max null, and they are still passed
            // to getString as null format arguments.
            if (itemGetCommissionInfo != null) {
                // read item.commissionInfo.max.local
                itemGetCommissionInfoLocalMax = itemGetCommissionInfo.getMaxLocal();
                // read item.commissionInfo.min.local
                itemGetCommissionInfoLocalMin = itemGetCommissionInfo.getMinLocal();
                // read item.commissionInfo.percentage
                itemGetCommissionInfoPercentage = itemGetCommissionInfo.getPercentage();
            }


            // read @string/deal_confirm_info formatted with the commission percentage, min and max
            itemConfirmInfo = this.mboundView10.getResources().getString(R.string.deal_confirm_info, itemGetCommissionInfoPercentage, itemGetCommissionInfoLocalMin, itemGetCommissionInfoLocalMax);
        }
        // The listeners depend on neither variable, because they read mHandler and mItem only when
        // clicked, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility and text of the commission view both come from the same snapshot of item,
            // so they always change together.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView10, itemCommissionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemConfirmInfo);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView2, itemProductImageUrl, 8.0f, null, null, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemProductName);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView6, itemUserImageUrl, null, null, true, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemUserName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lanrivel.izi.feature_deals_impl.data.models.Deal item;
        com.lanrivel.izi.feature_deals_impl.presentation.handers.DealHandler handler;

        // The source ids map to views as set above: 1 is mboundView1, 2 is mboundView5, 3 is
        // mboundView8 and 4 is mboundView9.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                handler = mHandler;
                // Each field is read once into a local, so the null check and the call below use
                // the same values even if a setter runs in between.
                item = mItem;

                // Cases 1 and 2 need a non-null item, because they pass an id read from it.
                // Without an item or a handler, the click does nothing.
                if (handler != null && item != null) {
                    // handler.onProductClicked(item.productId)
                    handler.onProductClicked(item.getProductId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                handler = mHandler;
                item = mItem;

                if (handler != null && item != null) {
                    // handler.onChatClicked(item.userId)
                    handler.onChatClicked(item.getUserId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                handler = mHandler;
                item = mItem;

                // Only the handler is checked here, so onNoClicked and onSoldClicked can receive a
                // null item.
                if (handler != null) {
                    // handler.onNoClicked(item)
                    handler.onNoClicked(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                handler = mHandler;
                item = mItem;

                if (handler != null) {
                    // handler.onSoldClicked(item)
                    handler.onSoldClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
