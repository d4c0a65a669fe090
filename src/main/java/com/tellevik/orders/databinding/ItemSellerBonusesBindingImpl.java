/*
 * Binds one seller bonuses row: a SellerBonuses item fills a formatted bonus text and a rating
 * bar, and the item's actionFlags decide whether the review block is shown. actionFlags is an
 * ObservableField watched in slot 0, so a change inside it sets bit 0x1 and reruns only the
 * visibility part. A button click and a rating change go back to the OrderHandler through two
 * listener objects made in the constructor and attached on the first full rebind.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

public class ItemSellerBonusesBindingImpl extends ItemSellerBonusesBinding implements com.tellevik.orders.generated.callback.OnClickListener.Listener, com.tellevik.orders.generated.callback.Consumer.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view used here carries a bound expression, so no id-only views are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar mboundView4;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final com.tellevik.orders.BindingAdapters.Consumer mCallback9;

    public ItemSellerBonusesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSellerBonusesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the item's actionFlags observable, which
        // executeBindings registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.views.SimplePrimaryButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.tellevik.orders.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the bonus info click and id 2 the rating change. Both must exist before
        // invalidateAll triggers the first full bind.
        mCallback9 = new com.tellevik.orders.generated.callback.Consumer(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 means the actionFlags content changed, 0x2 a new handler, 0x4 a new item
            // and 0x8 a full rebind. This call from the constructor replaces the -1L start value
            // with 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending handler-only 0x2 counts here, although no mask in executeBindings selects
            // it.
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
            setItem((com.tellevik.orders.selling.details.models.SellerBonuses) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is read at callback time, so bit 0x2 needs no view update.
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
     * A new item reruns the text, rating and actionFlags parts, and it moves the slot 0
     * registration to the new item's actionFlags.
     */
    public void setItem(@Nullable com.tellevik.orders.selling.details.models.SellerBonuses Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field; a change reported from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemActionFlags((androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        // Only a whole-value change (BR._all, which an ObservableField reports on set) marks 0x1.
        // Returning true lets the superclass schedule a rebind.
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
            mDirtyFlags = 0;
        }
        float itemRating = 0f;
        boolean itemActionFlagsFlagsCanLeaveReview = false;
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        com.tellevik.orders.selling.details.models.SellerBonuses item = mItem;
        java.lang.String itemValue = null;
        java.lang.String mboundView1AndroidStringOrderSellerBonusesItemValue = null;
        com.example.orderapi.models.OrderActionFlags itemActionFlagsGetFlags1 = null;

        // Mask 0xd means actionFlags change, new item or full rebind. Example: dirty 0x1 enters
        // here but fails the 0xc test below, so only the visibility chain is recomputed and the
        // text and rating are left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            // Text and rating depend only on the item. With a null item the string is formatted
            // with a null value and the rating stays 0f.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.rating
                    itemRating = item.getRating();
                }


                // read mboundView1.resources.getString(R.string.order_seller_bonuses, item.value)
                mboundView1AndroidStringOrderSellerBonusesItemValue = mboundView1.getResources().getString(R.string.order_seller_bonuses, itemValue);
            }

            if (item != null) {
                // read item.actionFlags
                itemActionFlags = item.getActionFlags();
            }
            // Moves the slot 0 listener to the current actionFlags and drops the previous one;
            // with null actionFlags the slot is left unwatched.
            updateRegistration(0, itemActionFlags);


            // Each link of actionFlags.get().flags.canLeaveReview is null-checked. A null at any
            // step leaves the flag false and the review block hidden.
            if (itemActionFlags != null) {
                // read item.actionFlags.get()
                itemActionFlagsGet = itemActionFlags.get();
            }


            if (itemActionFlagsGet != null) {
                // read item.actionFlags.get().flags
                itemActionFlagsGetFlags1 = itemActionFlagsGet.getFlags();
            }


            if (itemActionFlagsGetFlags1 != null) {
                // read item.actionFlags.get().flags.canLeaveReview
                itemActionFlagsFlagsCanLeaveReview = itemActionFlagsGetFlags1.getCanLeaveReview();
            }
        }
        // Skipped for 0x1 alone, because text and rating do not read actionFlags.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringOrderSellerBonusesItemValue);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView4, (itemRating));
        }
        // Listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback8);
            com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView4, (com.tellevik.orders.BindingAdapters.Consumer)mCallback9);
        }
        // Also runs for 0x1 alone, which is how an actionFlags change reaches the review block.
        if ((dirtyFlags & 0xdL) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemActionFlagsFlagsCanLeaveReview);
        }
    }
    /**
     * Only one click listener exists (source id 1), so sourceId is not checked; a null handler
     * drops the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onBonusInfoClicked();
        }
    }
    /**
     * Called with the bar's new rating (source id 2). Both handler and item must be present, and
     * the order id is read from the item at the moment of the change, so a rebound row reports its
     * current order.
     */
    @Override
    public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item
        com.tellevik.orders.selling.details.models.SellerBonuses item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handler != null && item != null
        boolean handlerJavaLangObjectNullItemJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);
        handlerJavaLangObjectNullItemJavaLangObjectNull = (handlerJavaLangObjectNull) && (itemJavaLangObjectNull);
        if (handlerJavaLangObjectNullItemJavaLangObjectNull) {


            handler.onRatingClicked(item.getOrderId(), callbackArg_0);
        }
    }
}
