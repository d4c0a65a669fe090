/*
 * Binds a canceled-sale row to a SellerCanceled item and an OrderHandler: a text showing the
 * item's string id, a review container shown only when the item's action flags allow a review, a
 * rating bar showing the item's rating, and a button. Setters and the observed item.actionFlags
 * field set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, and updates only the views whose inputs changed. The rating bar and the
 * button report back through two listener objects built once in the constructor. These route to
 * _internalCallbackAccept and _internalCallbackOnClick, which pass the event to the handler only
 * when the values they need are set.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.tellevik.orders.BR;

/**
 * Implements both listener interfaces, so one instance receives rating changes from the Consumer
 * with source id 1 and button clicks from the click listener with source id 2.
 */
public class ItemNoneSellerCanceledBindingImpl extends ItemNoneSellerCanceledBinding implements com.tellevik.orders.generated.callback.Consumer.Listener, com.tellevik.orders.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views that are found only by id, so both lookup tables
     * are null and mapBindings locates all five views through their tags.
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
     * View slots by binding index: 1 shows the item's string, 2 is the review container that
     * follows canLeaveReview, 3 is the rating bar and 4 is the button.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar mboundView3;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView4;
    // listeners
    @Nullable
    private final com.tellevik.orders.BindingAdapters.Consumer mCallback10;
    /**
     * Both listeners are final and created once in the constructor. executeBindings attaches them
     * only when flag 0x8 is set, which happens on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings returns an array of 5 views, indexed as in the layout, and the private
     * constructor casts each slot to its view type.
     */
    public ItemNoneSellerCanceledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoneSellerCanceledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, slot 0, which executeBindings registers on
        // item.actionFlags and onFieldChange handles.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.views.SimplePrimaryButton) bindings[4];
        this.mboundView4.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
        mCallback11 = new com.tellevik.orders.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets only flag 0x8. Every mask tested in executeBindings (0xd, 0xc and
        // 0x8) contains that bit, so the first pass fills every view and attaches both listeners.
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
            setItem((com.tellevik.orders.selling.details.models.states.none.SellerCanceled) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 is in none of the masks that executeBindings tests, so no view changes. The new
     * handler still takes effect, because both callbacks read mHandler at the moment they fire.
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
     * Flag 0x4 is contained in both 0xd and 0xc. For example, 0x4 & 0xd = 0x4 and 0x4 & 0xc = 0x4,
     * so visibility, text and rating are recomputed, while 0x4 & 0x8 = 0 leaves the listeners as
     * they are.
     */
    public void setItem(@Nullable com.tellevik.orders.selling.details.models.states.none.SellerCanceled Item) {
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
     * Only a BR._all notification sets flag 0x1. That bit is in mask 0xd but not 0xc, so only
     * canLeaveReview is recomputed, not the text or the rating.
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStringId = 0;
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.selling.details.models.states.none.SellerCanceled item = mItem;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;
        boolean canLeaveReview = false;
        float ratingBarBindingAdapterSetRatingItemRating = 0f;
        com.example.orderapi.models.OrderActionFlags flags = null;

        // Each step of item.actionFlags.get().flags.canLeaveReview is null-checked. Any null
        // leaves canLeaveReview false, which hides the review container.
        if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags = item.getActionFlags();
                }
                // Runs even when itemActionFlags is null, so slot 0's listener moves to the
                // current item's field or is dropped, and no longer follows a previous item.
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
        // With no item, the text receives string id 0 and the rating bar receives 0f.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.stringId
                    itemStringId = item.getStringId();
                    // read item.rating
                    ratingBarBindingAdapterSetRatingItemRating = item.getRating();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            ViewExtKt.setVisibility(this.mboundView2, canLeaveReview);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeText(this.mboundView1, itemStringId);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, ratingBarBindingAdapterSetRatingItemRating);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView3, mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item
        com.tellevik.orders.selling.details.models.states.none.SellerCanceled item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Handler and item were copied to locals, so a concurrent setter cannot null them between
        // these checks and the call. If either one is null, the rating change is dropped. sourceId
        // is not consulted because only one Consumer routes here.
        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if (handlerJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {



                // The order id comes from the item, and the new value comes from the rating bar's
                // callback argument.
                handler.onRatingClicked(item.getOrderId(), callbackArg_0);
            }
        }
    }
    /**
     * Fires for the button. It does nothing while no handler is set and passes no item data to the
     * handler.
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
