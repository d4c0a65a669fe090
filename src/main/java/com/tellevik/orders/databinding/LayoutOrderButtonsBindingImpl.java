/*
 * Binds an order item and its handler to a row of action buttons and a rating bar. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later reads the
 * item's action flags, rating and forListing to set each view's visibility and the bar's rating.
 * The item's actionFlags ObservableField is observed under local id 0, so setting a new value
 * refreshes visibility without replacing the item. Click and rating listeners are created once and
 * attached on the full pass after invalidateAll; each carries a source id that routes back here,
 * where the current handler and item are read and the matching handler method gets the order id.
 */
package com.tellevik.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.BR;

/**
 * Implementing both listener interfaces lets each callback object call back into
 * _internalCallbackOnClick or _internalCallbackAccept with the source id it was built with.
 */
public class LayoutOrderButtonsBindingImpl extends LayoutOrderButtonsBinding implements com.tellevik.orders.generated.callback.OnClickListener.Listener, com.tellevik.orders.generated.callback.Consumer.Listener {

    /**
     * Both stay null, so mapBindings looks for no included layouts and no id-only views; the
     * layout's 8 tagged views are all it collects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is shown only when the order's canLeaveReview flag is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar mboundView2;
    /**
     * mboundView3 to mboundView7 get click listeners with source ids 2 to 6, which call cancel,
     * confirm, onClicked, pay and markAsReceived in that order.
     */
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView3;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView4;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView5;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView6;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener keeps a fixed source id; the ids, not the field names, pick the handler
     * method, and id 1 belongs to the only Consumer, mCallback22.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final com.tellevik.orders.BindingAdapters.Consumer mCallback22;

    public LayoutOrderButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must match the number of bound views, since the private constructor reads
        // bindings[0] to bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutOrderButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is item.actionFlags, registered
        // in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only used to find the views during mapBindings, so each is cleared once
        // its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.views.SimplePrimaryButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.views.SimplePrimaryButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.views.SimplePrimaryButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.views.SimplePrimaryButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.views.SimplePrimaryButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.tellevik.orders.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.tellevik.orders.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.tellevik.orders.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.tellevik.orders.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.tellevik.orders.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
        // Without this first invalidation no pass would run, and no listener would be attached or
        // visibility set until a variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops the all-ones start value; bit 0x8 alone is
                // enough, because the 0xd, 0xc and 0x8 masks in executeBindings all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change since the last executeBindings has not been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown variable id, so the caller can tell the layout does not
        // declare that variable.
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.models.BaseOrderUI) variable);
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
            // Bit 0x2 is in none of the masks executeBindings tests, so a new handler changes no
            // view; the click and rating callbacks read mHandler when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tellevik.orders.models.BaseOrderUI Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 causes actionFlags to be re-read and re-registered, and rating and
            // visibility to be rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the ObservableField registered by updateRegistration(0, ...) in
                // executeBindings, so its changes arrive here.
                return onChangeItemActionFlags((androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        // Only whole-value notifications such as ObservableField.set count; any other field id is
        // ignored and returns false, so no rebind is scheduled.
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
            // Copying and clearing under the lock means a setter that runs while the views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;
        com.tellevik.orders.models.BaseOrderUI item = mItem;
        boolean itemCanBeApprovedItemIsForListingBooleanFalse = false;
        float itemRating = 0.0f;
        boolean itemActionFlagsFlagsCanBeMarkedAsReceived = false;
        boolean itemIsForListing = false;
        boolean notItemIsForListing = false;
        com.example.orderapi.models.OrderActionFlags itemActionFlagsFlags = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        boolean itemActionFlagsFlagsCanBePaid = false;
        boolean itemActionFlagsFlagsCanLeaveReview = false;
        boolean itemCanBeApprovedNotItemIsForListingBooleanFalse = false;
        boolean itemActionFlagsFlagsCanBeApproved = false;
        boolean itemActionFlagsFlagsCanBeCanceled = false;

        // 0xd is actionFlags (0x1), item (0x4) or full invalidation (0x8); a change to the handler
        // alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                // Each step of the item, actionFlags, get(), flags chain may be null; then the
                // five permission booleans stay false and every action button and the review
                // container are hidden.
                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags = item.getActionFlags();
                }
                // Runs even when itemActionFlags is null, so observation follows the current
                // item's field and stops listening to one it no longer holds.
                updateRegistration(0, itemActionFlags);


                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags.get();
                }


                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().flags
                    itemActionFlagsFlags = itemActionFlagsGet.getFlags();
                }


                if (itemActionFlagsFlags != null) {
                    // read item.actionFlags.flags.canBePaid
                    itemActionFlagsFlagsCanBePaid = itemActionFlagsFlags.getCanBePaid();
                    // read item.actionFlags.flags.canBeCanceled
                    itemActionFlagsFlagsCanBeCanceled = itemActionFlagsFlags.getCanBeCanceled();
                    // read item.actionFlags.flags.canBeApproved
                    itemActionFlagsFlagsCanBeApproved = itemActionFlagsFlags.getCanBeApproved();
                    // read item.actionFlags.flags.canBeMarkedAsReceived
                    itemActionFlagsFlagsCanBeMarkedAsReceived = itemActionFlagsFlags.getCanBeMarkedAsReceived();
                    // read item.actionFlags.flags.canLeaveReview
                    itemActionFlagsFlagsCanLeaveReview = itemActionFlagsFlags.getCanLeaveReview();
                }
            // These locally added bits pick which forListing reads follow: 0x20 and 0x80 when
            // approval is allowed, 0x10 and 0x40 otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(itemActionFlagsFlagsCanBeApproved) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // The rating depends only on the item, so a change to actionFlags alone (0x1) does not
            // re-read it.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.rating
                    itemRating = item.getRating();
                }
            }
        }

        // 0xa0 is set only when canBeApproved is true, so forListing is not read at all otherwise
        // and both approval visibilities fall back to false.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (item != null) {
                // read item.forListing
                itemIsForListing = item.getForListing();
            }


            if((dirtyFlags & 0x80L) != 0) {
                // read !item.forListing
                notItemIsForListing = !itemIsForListing;
            }
        }

        // Example: canBeApproved true and forListing false sets 0x20 and 0x80, notItemIsForListing
        // becomes true, so mboundView4 (confirm) is shown and mboundView5 (onClicked) is hidden;
        // forListing true reverses them.
        if ((dirtyFlags & 0xdL) != 0) {
                itemCanBeApprovedItemIsForListingBooleanFalse = ((itemActionFlagsFlagsCanBeApproved) ? (itemIsForListing) : (false));
                itemCanBeApprovedNotItemIsForListingBooleanFalse = ((itemActionFlagsFlagsCanBeApproved) ? (notItemIsForListing) : (false));
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Each view's visibility follows one boolean, so all six are refreshed together
            // whenever the item or its flags change.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, itemActionFlagsFlagsCanLeaveReview);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemActionFlagsFlagsCanBeCanceled);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, itemCanBeApprovedNotItemIsForListingBooleanFalse);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView5, itemCanBeApprovedItemIsForListingBooleanFalse);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView6, itemActionFlagsFlagsCanBePaid);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView7, itemActionFlagsFlagsCanBeMarkedAsReceived);
        }
        // The listener objects never change, so they are attached only on full invalidation and
        // not on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView2, mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
            this.mboundView4.setOnClickListener(mCallback24);
            this.mboundView5.setOnClickListener(mCallback25);
            this.mboundView6.setOnClickListener(mCallback26);
            this.mboundView7.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebinds the bar's shown value on item change; setting it from here does not pass
            // through the handler.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, itemRating);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item
        com.tellevik.orders.models.BaseOrderUI item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // No case matches source id 1; the Consumer's id only reaches _internalCallbackAccept.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                handler = mHandler;
                // item
                item = mItem;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // item != null
                itemJavaLangObjectNull = (item) != (null);



                // A click before both handler and item are set, or after either is cleared, is
                // ignored.
                if(handlerJavaLangObjectNull && itemJavaLangObjectNull) {



                    // item
                    // item.orderId
                    int itemOrderId = item.getOrderId();


                    handler.cancel(itemOrderId
);
                }
                break;
            }
            // Source id 3 is mboundView4, shown when approval is allowed and the item is not for
            // listing.
            case 3: {
                // localize variables for thread safety
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);



                if(handlerJavaLangObjectNull && itemJavaLangObjectNull) {



                    // item
                    // item.orderId
                    int itemOrderId = item.getOrderId();


                    handler.confirm(itemOrderId
);
                }
                break;
            }
            // Source id 4 is mboundView5, shown when approval is allowed and the item is for
            // listing.
            case 4: {
                // localize variables for thread safety
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);



                if(handlerJavaLangObjectNull && itemJavaLangObjectNull) {



                    // item
                    // item.orderId
                    int itemOrderId = item.getOrderId();


                    handler.onClicked(itemOrderId
);
                }
                break;
            }
            // Source id 5 is mboundView6, shown when canBePaid is true.
            case 5: {
                // localize variables for thread safety
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);



                if(handlerJavaLangObjectNull && itemJavaLangObjectNull) {



                    // item
                    // item.orderId
                    int itemOrderId = item.getOrderId();


                    handler.pay(itemOrderId
);
                }
                break;
            }
            // Source id 6 is mboundView7, shown when canBeMarkedAsReceived is true.
            case 6: {
                // localize variables for thread safety
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);



                if(handlerJavaLangObjectNull && itemJavaLangObjectNull) {



                    // item
                    // item.orderId
                    int itemOrderId = item.getOrderId();


                    handler.markAsReceived(itemOrderId
);
                }
                break;
            }
        }
    }
    /**
     * Receives the rating-bar callback with source id 1 and ignores the id, so it always reports
     * to onRatingClicked.
     */
    @Override
    public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item
        com.tellevik.orders.models.BaseOrderUI item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // item != null
        itemJavaLangObjectNull = (item) != (null);


        // As with clicks, a rating change before both handler and item are set is dropped, not
        // queued.
        if(handlerJavaLangObjectNull && itemJavaLangObjectNull) {



            // item
            // item.orderId
            int itemOrderId = item.getOrderId();


            // The boxed Float from the rating callback is handed on unchanged with the order id.
            handler.onRatingClicked(itemOrderId
, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.actionFlags
        flag 1 (0x2L): handler
        flag 2 (0x3L): item
        flag 3 (0x4L): null
        flag 4 (0x10L): canBeApproved == false
        flag 5 (0x20L): canBeApproved == true, item.forListing needed
        flag 6 (0x40L): canBeApproved == false
        flag 7 (0x80L): canBeApproved == true, !item.forListing needed
    flag mapping end*/
}
