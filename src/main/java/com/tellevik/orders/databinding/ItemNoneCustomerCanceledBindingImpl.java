/*
 * Binds a canceled-order item. A message text comes from a string id, a rating bar shows the
 * item's rating, and a review section's visibility follows the item's observable action flags.
 * Rating changes and button clicks reach the handler through two callback objects created once in
 * the constructor; they read mHandler and mItem when an event fires. View updates follow the same
 * dirty-bit scheme as the other item bindings: setters set bits, and executeBindings runs only the
 * sections those bits select.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;

public class ItemNoneCustomerCanceledBindingImpl extends ItemNoneCustomerCanceledBinding implements com.tellevik.orders.generated.callback.Consumer.Listener, com.tellevik.orders.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views registered only by id. All five views are tagged and
        // occupy slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView messageText;
    @NonNull
    private final android.widget.LinearLayout reviewLayout;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar;
    @NonNull
    private final com.example.views.SimplePrimaryButton primaryButton;
    // listeners
    private final com.tellevik.orders.BindingAdapters.Consumer mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ItemNoneCustomerCanceledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoneCustomerCanceledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for item.actionFlags.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        this.reviewLayout = (android.widget.LinearLayout) bindings[2];
        this.reviewLayout.setTag(null);
        this.ratingBar = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.primaryButton = (com.example.views.SimplePrimaryButton) bindings[4];
        this.primaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
        mCallback4 = new com.tellevik.orders.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No included binding here, so only this binding's own bits are reset.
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
            setItem((com.tellevik.orders.buying.details.models.states.none.CustomerCanceled) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 1 overlaps no mask that executeBindings reads. A new handler still takes
            // effect, because the callbacks read mHandler at the moment an event fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.tellevik.orders.buying.details.models.states.none.CustomerCanceled Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 2 overlaps both 0xd and 0xc, so review visibility, message text and rating are
            // all refreshed.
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
        // Only whole-object change notifications mark flag 0. Other field ids report no change.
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
            dirtyFlags = mDirtyFlags;
            // Resets under the lock, so bits set while this pass runs schedule another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.buying.details.models.states.none.CustomerCanceled item = mItem;
        boolean itemActionFlagsCanLeaveReview = false;
        float itemRating = 0f;
        int itemStringId = 0;
        com.example.orderapi.models.OrderActionFlags itemActionFlagsFlags = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags1 = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;

        // The chain is four steps deep: item, then actionFlags, then get(), then flags, then
        // canLeaveReview. A null at any step leaves the review section's flag false.
        if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags1 = item.getActionFlags();
                }
                // Moves the slot-0 listener onto the current item's ObservableField. A set() on
                // that field then arrives as flag 0.
                updateRegistration(0, itemActionFlags1);


                if (itemActionFlags1 != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags1.get();
                }


                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().flags
                    itemActionFlagsFlags = itemActionFlagsGet.getFlags();
                }


                if (itemActionFlagsFlags != null) {
                    // read item.actionFlags.get().flags.canLeaveReview
                    itemActionFlagsCanLeaveReview = itemActionFlagsFlags.getCanLeaveReview();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item, stringId stays 0 and rating stays 0f, and those defaults are
                // still written to the views below.
                if (item != null) {
                    // read item.stringId
                    itemStringId = item.getStringId();
                    // read item.rating
                    itemRating = item.getRating();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.reviewLayout, itemActionFlagsCanLeaveReview);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The helper receives the raw id, including 0 when there is no item.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeText(this.messageText, itemStringId);
            // The value is written through RatingBarBindingAdapter.setRating, which only changes
            // the bar when the value differs from what it already shows.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, (float) itemRating);
        }
        // Only flag 3, set by invalidateAll, attaches the listeners. Later item or handler changes
        // do not reattach them, because the callbacks look up the current values when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tellevik.orders.BindingAdapters.onRatingChanged(this.ratingBar, mCallback3);
            this.primaryButton.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // callbackArg_0
        java.lang.Float callbackArg_0JavaLangFloat = callbackArg_0;
        // item
        com.tellevik.orders.buying.details.models.states.none.CustomerCanceled item = mItem;



        // Both values are read when the event happens. Example: with a handler and an item set, a
        // rating of 4.0 calls onRatingClicked with the item's order id and 4.0. If either value is
        // null, the rating change is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {


            handler.onRatingClicked(item.getOrderId(), callbackArg_0JavaLangFloat);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;



        // A click with no handler does nothing. sourceId is not checked because this binding has
        // only one click source.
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
