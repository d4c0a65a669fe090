/*
 * Binds a SellerSent item to a row holding a rating bar inside a container whose visibility
 * follows canLeaveReview, and forwards rating changes to an OrderHandler. Setters and changes to
 * the item's actionFlags observable set bits in mDirtyFlags and request a rebind; executeBindings
 * then snapshots and clears those bits and refreshes only the affected views. Unlike the received
 * variant there is no text, so the bit set stops at 0x8 and no derived bits are added during a
 * pass. Rating changes reach _internalCallbackAccept, which uses the item and handler current at
 * that moment.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import com.tellevik.orders.BR;

public class ItemJustinSellerSentBindingImpl extends ItemJustinSellerSentBinding implements com.tellevik.orders.generated.callback.Consumer.Listener {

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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar mboundView2;
    // callbacks
    @Nullable
    private final com.tellevik.orders.BindingAdapters.Consumer mCallback33;

    public ItemJustinSellerSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views of the layout into an array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJustinSellerSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, taken by the actionFlags observable under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which every update mask in executeBindings
                // contains, so one pass refreshes all views.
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
        // False means the id is neither handler nor item; a value of the wrong type makes the cast
        // throw instead.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.selling.details.models.states.justin.SellerSent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 appears in no mask of executeBindings: a handler change alters no view and is
            // only seen by the next rating callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tellevik.orders.selling.details.models.states.justin.SellerSent Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xc, so the next pass refreshes visibility and rating.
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
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        // Only BR._all, the id a whole-value set reports, marks actionFlags dirty and asks the
        // base class to rebind.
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
        synchronized(this) {
            // Snapshot and reset under the lock; a setter that runs mid-pass sets new bits and
            // triggers a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.selling.details.models.states.justin.SellerSent item = mItem;
        float itemRatingJavaLangFloatUnboxItemRating = 0f;
        com.example.orderapi.models.OrderActionFlags orderActionFlagsGetCanLeaveReview = null;
        com.tellevik.orders.models.OrderFlagsUI androidxDatabindingObservableFieldGetItemActionFlagsGet = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        boolean booleanOrderActionFlagsGetCanLeaveReview = false;

        if ((dirtyFlags & 0xdL) != 0) {


            // read item.actionFlags
            itemActionFlags = null;
            if (item != null) {
                itemActionFlags = item.getActionFlags();
            }
            // Moves the watch for local field 0 onto the current actionFlags object, or clears it
            // when item or actionFlags is null.
            updateRegistration(0, itemActionFlags);


            if (itemActionFlags != null) {
                // read item.actionFlags.get()
                androidxDatabindingObservableFieldGetItemActionFlagsGet = itemActionFlags.get();
            }


            if (androidxDatabindingObservableFieldGetItemActionFlagsGet != null) {
                // read item.actionFlags.get().flags
                orderActionFlagsGetCanLeaveReview = androidxDatabindingObservableFieldGetItemActionFlagsGet.getFlags();
            }


            // Each null link in the chain leaves canLeaveReview false, which is then passed to
            // setVisibility.
            if (orderActionFlagsGetCanLeaveReview != null) {
                // read item.actionFlags.get().flags.canLeaveReview
                booleanOrderActionFlagsGetCanLeaveReview = orderActionFlagsGetCanLeaveReview.getCanLeaveReview();
            }


            // Rating is only read for item or full rebinds; with a null item it stays 0f. For
            // example, an actionFlags change alone (0x1) skips this and leaves the rating bar as
            // it was.
            if ((dirtyFlags & 0xcL) != 0) {
                // read item != null
                boolean itemNull = (item) != (null);


                if (itemNull) {
                    // read item.rating
                    itemRatingJavaLangFloatUnboxItemRating = (item.getRating());
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            android.widget.LinearLayout contents0 = this.mboundView1;
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(contents0, booleanOrderActionFlagsGetCanLeaveReview);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listener attached only on full rebinds, since mCallback33 is fixed at construction.
            com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView2, mCallback33);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RatingBarBindingAdapter.setRating(this.mboundView2, itemRatingJavaLangFloatUnboxItemRating);
        }
    }

    @Override
    public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item
        com.tellevik.orders.selling.details.models.states.justin.SellerSent item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Locals are read first; a null handler or item drops the rating change without calling
        // anything.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            if (item != null) {
                // read item.orderId
                int itemOrderId = item.getOrderId();


                // Hands over the item's order id and the rating value exactly as the callback
                // delivered it.
                handler.onRatingClicked(itemOrderId, callbackArg_0);
            }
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
