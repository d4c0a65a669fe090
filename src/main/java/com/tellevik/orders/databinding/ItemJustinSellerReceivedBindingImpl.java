/*
 * Binds a SellerReceived item to a row that shows a received-amount text, a rating bar and a
 * container whose visibility follows canLeaveReview, and routes rating changes to an OrderHandler.
 * Setters and observable changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. The item's actionFlags ObservableField is watched as local field 0, so replacing its
 * value re-runs the visibility step without a new setItem. Rating input arrives through
 * _internalCallbackAccept, which reads the item and handler current at that moment.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

public class ItemJustinSellerReceivedBindingImpl extends ItemJustinSellerReceivedBinding implements com.tellevik.orders.generated.callback.Consumer.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar mboundView3;
    // callbacks
    @Nullable
    private final com.tellevik.orders.BindingAdapters.Consumer mCallback21;

    public ItemJustinSellerReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views of the layout into an array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJustinSellerReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the item's actionFlags observable registered under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
        // Runs after the views are assigned, replacing the all-ones starting value of mDirtyFlags
        // with the full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone suffices because the 0xd, 0xc and 0x8 masks
                // in executeBindings all include it and the text bits are derived from there.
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
        // Returns false for an id other than handler or item, telling the caller this layout does
        // not use it; a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.selling.details.models.states.justin.SellerReceived) variable);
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
            // Bit 0x2 matches no mask in executeBindings, so a new handler changes no view; it is
            // only read when a rating callback fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tellevik.orders.selling.details.models.states.justin.SellerReceived Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls in the 0xd and 0xc masks, so the next pass re-reads text, rating and
            // review visibility.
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
        // Only a whole-value change such as ObservableField.set counts; returning true makes the
        // base class schedule a rebind, other field ids are ignored.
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
            // Copies and clears under the lock, so a setter running during this pass sets fresh
            // bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        java.lang.String androidxDatabindingObservableFieldCommissionGet = null;
        float itemRatingJavaLangFloatUnboxItemRating = 0f;
        java.lang.String ItemTotalJavaLangObjectNullItemTotalJavaLangStringResourcesGetStringRSstringOrder_justin_seller_received = null;
        boolean itemHasCommission = false;
        com.tellevik.orders.selling.details.models.states.justin.SellerReceived item = mItem;
        java.lang.String ItemTotalJavaLangObjectNullItemTotalJavaLangStringResourcesGetStringRSstringOrder_justin_seller_received_commission = null;
        java.lang.String androidxDatabindingObservableFieldItemTotal = null;
        com.tellevik.orders.models.OrderFlagsUI androidxDatabindingObservableFieldGetItemActionFlagsGet = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        com.example.orderapi.models.OrderActionFlags orderActionFlagsGetCanLeaveReview = null;
        boolean booleanOrderActionFlagsGetCanLeaveReview = false;

        if ((dirtyFlags & 0xdL) != 0) {


            // With a non-null item whose hasCommission is true, a setItem pass starting at 0x4
            // adds 0x20 here, giving 0x24; a null item leaves hasCommission false and adds 0x10,
            // so the plain text is formatted with a null total and the rating becomes 0.
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.hasCommission
                    itemHasCommission = item.getHasCommission();
                    // read item.rating
                    itemRatingJavaLangFloatUnboxItemRating = item.getRating();
                }
                // pick which text resource is needed
                if (itemHasCommission) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read item.actionFlags
            itemActionFlags = null;
            if (item != null) {
                itemActionFlags = item.getActionFlags();
            }
            // Re-registers local field 0 on the current actionFlags object, or drops it when null,
            // so later set calls on it reach onFieldChange.
            updateRegistration(0, itemActionFlags);


            if (itemActionFlags != null) {
                // read item.actionFlags.get()
                androidxDatabindingObservableFieldGetItemActionFlagsGet = itemActionFlags.get();
            }


            if (androidxDatabindingObservableFieldGetItemActionFlagsGet != null) {
                // read item.actionFlags.get().flags
                orderActionFlagsGetCanLeaveReview = androidxDatabindingObservableFieldGetItemActionFlagsGet.getFlags();
            }


            // A null anywhere along item, actionFlags value or flags leaves canLeaveReview false,
            // and false is what setVisibility receives.
            if (orderActionFlagsGetCanLeaveReview != null) {
                // read item.actionFlags.get().flags.canLeaveReview
                booleanOrderActionFlagsGetCanLeaveReview = orderActionFlagsGetCanLeaveReview.getCanLeaveReview();
            }
        }

        // Runs when either text bit was set above; item.total feeds both format strings, so it is
        // read once here.
        if ((dirtyFlags & 0x30L) != 0) {


            if (item != null) {
                // read item.total
                androidxDatabindingObservableFieldItemTotal = item.getTotal();
            }


            if ((dirtyFlags & 0x10L) != 0) {
                ItemTotalJavaLangObjectNullItemTotalJavaLangStringResourcesGetStringRSstringOrder_justin_seller_received = mboundView1.getResources().getString(R.string.order_justin_seller_received, androidxDatabindingObservableFieldItemTotal);
            }
        }

        // The total used here is the one read in the block above, which always runs when 0x20 is
        // set.
        if ((dirtyFlags & 0x20L) != 0) {
            if (item != null) {
                // read item.commission
                androidxDatabindingObservableFieldCommissionGet = item.getCommission();
            }
            ItemTotalJavaLangObjectNullItemTotalJavaLangStringResourcesGetStringRSstringOrder_justin_seller_received_commission = mboundView1.getResources().getString(R.string.order_justin_seller_received_commission, androidxDatabindingObservableFieldItemTotal, androidxDatabindingObservableFieldCommissionGet);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // read item.hasCommission ? commission text : plain text
            ItemTotalJavaLangObjectNullItemTotalJavaLangStringResourcesGetStringRSstringOrder_justin_seller_received = itemHasCommission ? ItemTotalJavaLangObjectNullItemTotalJavaLangStringResourcesGetStringRSstringOrder_justin_seller_received_commission : ItemTotalJavaLangObjectNullItemTotalJavaLangStringResourcesGetStringRSstringOrder_justin_seller_received;
            TextViewBindingAdapter.setText(this.mboundView1, ItemTotalJavaLangObjectNullItemTotalJavaLangStringResourcesGetStringRSstringOrder_justin_seller_received);
            RatingBarBindingAdapter.setRating(this.mboundView3, itemRatingJavaLangFloatUnboxItemRating);
        }
        // Only this step reacts to an actionFlags change alone (0x1), so a new flags value updates
        // the container without touching text or rating.
        if ((dirtyFlags & 0xdL) != 0) {
            android.widget.LinearLayout contents1 = this.mboundView2;
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(contents1, booleanOrderActionFlagsGetCanLeaveReview);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached on full rebinds only, since mCallback21 never changes after construction.
            com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView3, mCallback21);
        }
    }

    @Override
    public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        com.tellevik.orders.selling.details.models.states.justin.SellerReceived item = mItem;
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;



        // Values are copied to locals first; if the handler or item is null the rating change is
        // dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            if (item != null) {
                // read item.orderId
                int itemOrderId = item.getOrderId();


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
        flag 4 (0x10L): !item.hasCommission
        flag 5 (0x20L): item.hasCommission
    flag mapping end*/
}
