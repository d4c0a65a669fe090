/*
 * Binds a CustomerDelivered item and an OrderHandler to a three-view layout. A rating bar shows
 * item.getRating() and reports user changes. A LinearLayout's visibility follows the
 * canLeaveReview flag reached through item.actionFlags. Setters and the observed actionFlags field
 * OR in a dirty bit and request a rebind, and executeBindings consumes the bits to decide which
 * views to touch. A rating change arrives in _internalCallbackAccept and goes to
 * handler.onRatingClicked with the item's order id.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;

public class ItemJustinBuyerDeliveredBindingImpl extends ItemJustinBuyerDeliveredBinding implements com.tellevik.orders.generated.callback.Consumer.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar mboundView2;
    /**
     * Source id 1; attached to the rating bar only when bit 0x8 is set.
     */
    @Nullable
    private final com.tellevik.orders.BindingAdapters.Consumer mCallback13;
    // dirty bits: 0x1 item.actionFlags, 0x2 handler, 0x4 item, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemJustinBuyerDeliveredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the inner LinearLayout at 1 and the rating bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJustinBuyerDeliveredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for item.actionFlags.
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
        mCallback13 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
        // Leaves only 0x8 set, so the first pass binds everything and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone enters every block below, since masks 0xd, 0xc and 0x8 all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare.
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.buying.details.models.states.justin.CustomerDelivered) variable);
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
            // Bit 0x2 appears in no mask of executeBindings; the handler is read only in
            // _internalCallbackAccept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tellevik.orders.buying.details.models.states.justin.CustomerDelivered Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 selects both the actionFlags block and the rating block, but not the
            // listener block.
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
        // Only BR._all marks 0x1. Any other field id returns false, so no rebind is scheduled.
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
            // Snapshots and then zeroes the bits under the lock; a bit set mid-pass survives to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler Handler = mHandler;
        boolean itemActionFlagsGetCanLeaveReview = false;
        float ratingItemRating = 0.0f;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        com.tellevik.orders.buying.details.models.states.justin.CustomerDelivered Item = mItem;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;
        com.example.orderapi.models.OrderActionFlags itemActionFlagsGetFlags = null;

        // After actionFlags.set(...) only 0x1 is set. 0x1 & 0xd is nonzero, so visibility is
        // redone, but 0x1 & 0xc is 0, so the rating is not.
        if ((dirtyFlags & 0xdL) != 0) {

                if (Item != null) {
                    // read item.actionFlags
                    itemActionFlags = Item.getActionFlags();
                }
                // Points local id 0 at the current field, or at null when item is null.
                updateRegistration(0, itemActionFlags);


                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags.get();
                }


                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().getFlags()
                    itemActionFlagsGetFlags = itemActionFlagsGet.getFlags();
                }


                // A null anywhere in the chain leaves canLeaveReview false.
                if (itemActionFlagsGetFlags != null) {
                    // read item.actionFlags.get().getFlags().getCanLeaveReview()
                    itemActionFlagsGetCanLeaveReview = itemActionFlagsGetFlags.getCanLeaveReview();
                }
            // Rating stays 0.0 when item is null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (Item != null) {
                    // read item.rating
                    ratingItemRating = Item.getRating();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, itemActionFlagsGetCanLeaveReview);
        }
        // Runs only on a full rebind, ahead of the setRating call in the same pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView2, (com.tellevik.orders.BindingAdapters.Consumer)mCallback13);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setItem(null) sets 0x4, so the bar is set to 0.0 and visibility is passed false.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, ratingItemRating);
        }
    }

    @Override
    public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item
        com.tellevik.orders.buying.details.models.states.justin.CustomerDelivered item = mItem;
        // handler != null && item != null
        boolean handlerJavaLangObjectNullItemItemInverse = ((handler) != (null))? (item != null) : false;
        // handler and item were read once into locals; if either is null, the change is ignored.
        if (handlerJavaLangObjectNullItemItemInverse) {


            handler.onRatingClicked(item.getOrderId(), callbackArg_0);
        }
    }
}
