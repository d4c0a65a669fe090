/*
 * Keeps a delivered-order row's review section and rating bar in step with a SellerDelivered item,
 * and passes rating changes to an OrderHandler. Setters and the observed action-flags field only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and updates
 * only the views that depend on them: bit 0 is the actionFlags field, bit 1 the handler, bit 2 the
 * item and bit 3 a full invalidation. The rating bar's listener calls _internalCallbackAccept,
 * which reads the handler and item current at that moment.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;

public class ItemJustinSellerDeliveredBindingImpl extends ItemJustinSellerDeliveredBinding implements com.tellevik.orders.generated.callback.Consumer.Listener {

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
    // variables
    @Nullable
    private final com.tellevik.orders.BindingAdapters.Consumer mCallback7;

    public ItemJustinSellerDeliveredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJustinSellerDeliveredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed slot (local id 0); executeBindings puts the item's actionFlags
        // field there so that its changes reach onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings attaches the listener and
        // binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 3 alone satisfies every mask that
                // executeBindings tests (0xd, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, because the layout has no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout doesn't declare returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.selling.details.models.states.justin.SellerDelivered) variable);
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
            // Bit 1 matches none of executeBindings' masks, so a new handler redraws nothing; the
            // rating callback reads mHandler when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tellevik.orders.selling.details.models.states.justin.SellerDelivered Item) {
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
                // Slot 0 is the actionFlags field registered in executeBindings; any other id
                // returns false.
                return onChangeItemActionFlags((androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        // ObservableField.set reports its change with BR._all, the only id handled here; returning
        // true asks the base class to schedule a rebind.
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
            // Takes the bits and clears them under the lock, so a setter that runs during the view
            // updates leaves its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.selling.details.models.states.justin.SellerDelivered item = mItem;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        float itemRatingGetZero0 = 0f;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;
        com.example.orderapi.models.OrderActionFlags itemActionFlagsGetFlags = null;
        boolean itemActionFlagsGetFlagsCanLeaveReview = false;

        // 0xd covers actionFlags, item and full invalidation. For example, after invalidateAll and
        // setItem the flags are 0xc, and 0xc & 0xd is 0xc, so the flags chain is read; a
        // handler-only change (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {


            if (item != null) {
                // read item.actionFlags
                itemActionFlags = item.getActionFlags();
            }
            // Moves the observation from any previous field to the current one; with a null item
            // the value is null, and the old field stops being observed.
            updateRegistration(0, itemActionFlags);


            if ((dirtyFlags & 0xdL) != 0) {
                // read ((item.actionFlags.get()) != null) ? item.actionFlags.get().flags : null
                itemActionFlagsGet = (itemActionFlags != null) ? itemActionFlags.get() : null;

                // read ((((item.actionFlags.get()) != null) ? item.actionFlags.get().flags : null)) != null
                itemActionFlagsGetFlags = (itemActionFlagsGet != null) ? itemActionFlagsGet.getFlags() : null;

                if((dirtyFlags & 0xdL) != 0) {
                    // A null at any step (item, actionFlags, its value or flags) leaves
                    // canLeaveReview false.
                    if(itemActionFlagsGetFlags != null) {
                        // read flags.canLeaveReview
                        itemActionFlagsGetFlagsCanLeaveReview = itemActionFlagsGetFlags.getCanLeaveReview();
                    }
                }
            }


            // Only an item change or a full invalidation re-reads the rating; an actionFlags-only
            // change (0x1) leaves the bar alone, and a null item gives 0.
            if((dirtyFlags & 0xcL) != 0) {
                if(item != null) {
                    // read item.rating
                    itemRatingGetZero0 = item.getRating();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes canLeaveReview to the ViewExtKt extension, which applies the review block's
            // visibility.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, itemActionFlagsGetFlagsCanLeaveReview);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation (bit 3), since mCallback7 never changes and reads
            // the handler and item itself.
            com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView2, this.mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applies the rating read above, which is 0 when the item was null.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, itemRatingGetZero0);
        }
    }
    // callback impls
    public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item
        com.tellevik.orders.selling.details.models.states.justin.SellerDelivered item = mItem;



        // The fields are copied to locals and checked there; if the handler or the item is
        // missing, the rating change is dropped without any call.
        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if (handlerJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {



                // Sends the item's order id together with the rating value the bar reported.
                handler.onRatingClicked(item.getOrderId(), callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.actionFlags
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
