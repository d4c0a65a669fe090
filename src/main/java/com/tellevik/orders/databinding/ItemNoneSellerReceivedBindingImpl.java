/*
 * Binds a received-sale row: a review container shown only when the item's action flags allow a
 * review, a rating bar showing the item's rating, and a button. Setters and the observed
 * item.actionFlags field record dirty bits, and executeBindings applies only the update groups
 * those bits select. Rating changes and button clicks come back through listener objects created
 * once in the constructor. They reach the OrderHandler through _internalCallbackAccept and
 * _internalCallbackOnClick, which need the handler, and for ratings also the item, to be set.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.tellevik.orders.BR;

/**
 * Source id 1 is the rating Consumer and source id 2 is the click listener. Each callback method
 * serves exactly one of them.
 */
public class ItemNoneSellerReceivedBindingImpl extends ItemNoneSellerReceivedBinding implements com.tellevik.orders.generated.callback.Consumer.Listener, com.tellevik.orders.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes and no id-only views, so mapBindings finds all four views through
     * their tags.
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
     * Index 1 is the review container, index 2 is the rating bar and index 3 is the button.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar mboundView2;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView3;
    // listeners
    @Nullable
    private final com.tellevik.orders.BindingAdapters.Consumer mCallback25;
    /**
     * Final and created once. executeBindings attaches it only when flag 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings returns a 4-slot view array that the private constructor casts.
     */
    public ItemNoneSellerReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNoneSellerReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which is used for item.actionFlags.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.views.SimplePrimaryButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
        mCallback26 = new com.tellevik.orders.generated.callback.OnClickListener(this, 2);
        // The 0x8 bit set by invalidateAll is contained in masks 0xd, 0x8 and 0xc, so the first
        // pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.selling.details.models.states.none.SellerReceived) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 appears in no mask in executeBindings, so no view is touched. The callbacks pick up
     * the new handler because they read mHandler when invoked.
     */
    public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Flag 0x4 is selected as follows. 0x4 & 0xd = 0x4 refreshes the review visibility, 0x4 & 0xc
     * = 0x4 refreshes the rating, and 0x4 & 0x8 = 0 skips re-attaching the listeners.
     */
    public void setItem(@Nullable com.tellevik.orders.selling.details.models.states.none.SellerReceived Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemActionFlags((androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets flag 0x1. That bit reaches only mask 0xd and so only the
     * review container's visibility.
     */
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float ratingBarBindingAdapterSetRatingItemRating = 0f;
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.selling.details.models.states.none.SellerReceived item = mItem;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;
        boolean canLeaveReview = false;
        com.example.orderapi.models.OrderActionFlags flags = null;

        // Any null along item, actionFlags, its value or flags leaves canLeaveReview false, which
        // hides the review container.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags = item.getActionFlags();
                }
                // Re-points slot 0's listener at the current item's field, or drops it when that
                // field is null.
                updateRegistration(0, itemActionFlags);


                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags.get();
                }


                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().flags
                    flags = itemActionFlagsGet.getFlags();
                }


                if (flags != null) {
                    // read item.actionFlags.get().flags.canLeaveReview
                    canLeaveReview = flags.getCanLeaveReview();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // The rating stays 0f when there is no item.
                if (item != null) {
                    // read item.rating
                    ratingBarBindingAdapterSetRatingItemRating = item.getRating();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            ViewExtKt.setVisibility(this.mboundView1, canLeaveReview);
        }
        // On a full rebind the listeners are attached here, before the rating is set below, so the
        // rating bar already carries the Consumer when its value is applied.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView2, mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, ratingBarBindingAdapterSetRatingItemRating);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item
        com.tellevik.orders.selling.details.models.states.none.SellerReceived item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Locals keep the null checks and the call consistent if a setter runs concurrently. A
        // rating change is dropped unless both the handler and the item are set.
        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if (handlerJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {



                // The order id comes from the item, and the value comes from the rating bar's
                // callback argument.
                handler.onRatingClicked(item.getOrderId(), callbackArg_0);
            }
        }
    }
    /**
     * Handles the button. It does nothing while no handler is set and passes no item data.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onDetailsAboutIziPayClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.actionFlags
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
