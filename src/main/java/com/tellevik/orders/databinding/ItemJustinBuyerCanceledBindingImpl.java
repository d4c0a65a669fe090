/*
 * Binds a CustomerCanceled item and an OrderHandler to a four-view layout. A text view shows
 * item.getText(), a rating bar shows item.getRating(), and a LinearLayout's visibility follows
 * item.actionFlags.get().getFlags().getCanLeaveReview(). Setters and the observed actionFlags
 * field only OR a dirty bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and touches only the views their masks select. A user's rating change comes
 * back through the Consumer callback into _internalCallbackAccept, which passes it to the handler
 * with the item's order id.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;

public class ItemJustinBuyerCanceledBindingImpl extends ItemJustinBuyerCanceledBinding implements com.tellevik.orders.generated.callback.Consumer.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar mboundView3;
    /**
     * Created once in the constructor with source id 1, and attached to the rating bar only on a
     * full rebind (bit 0x8).
     */
    @Nullable
    private final com.tellevik.orders.BindingAdapters.Consumer mCallback4;
    // dirty bits: 0x1 item.actionFlags, 0x2 handler, 0x4 item, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemJustinBuyerCanceledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a four-slot array, indexed 0 to 3, which
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJustinBuyerCanceledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only item.actionFlags, local id 0, is
        // observed.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
        // Marks a full rebind, so the first executeBindings fills every view and attaches the
        // rating listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone already enters every block in executeBindings,
                // because each mask (0xd, 0xc, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by an observed-field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false. A known id with an object of the wrong type
        // throws ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.buying.details.models.states.justin.CustomerCanceled) variable);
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
            // Bit 0x2 is in none of executeBindings' masks, so a new handler redraws nothing; it
            // is read only when a rating change arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tellevik.orders.buying.details.models.states.justin.CustomerCanceled Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 hits masks 0xd and 0xc, so the next pass re-reads actionFlags, text and
            // rating but does not reattach the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the slot that executeBindings passes to updateRegistration.
                return onChangeItemActionFlags((androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        // Only whole-field notifications (BR._all, which ObservableField.set sends) mark bit 0x1;
        // returning true asks the base class to schedule a rebind.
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
        // Takes and clears the bits under the lock, so bits set while binding stay for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler Handler = mHandler;
        float ratingItemRating = 0.0f;
        boolean itemActionFlagsGetCanLeaveReview = false;
        java.lang.String itemText = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;
        com.example.orderapi.models.OrderActionFlags itemActionFlagsGetGetFlags = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        com.tellevik.orders.buying.details.models.states.justin.CustomerCanceled Item = mItem;

        // 0xd covers actionFlags, item or full rebind. For example, after actionFlags.set(...)
        // only 0x1 is set: the visibility is recomputed, and since 0x1 & 0xc is 0, text and rating
        // are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (Item != null) {
                    // read item.actionFlags
                    itemActionFlags = Item.getActionFlags();
                }
                // Replaces the observer for local id 0 with one on the current field, or on null
                // when the item is null.
                updateRegistration(0, itemActionFlags);


                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags.get();
                }


                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().getFlags()
                    itemActionFlagsGetGetFlags = itemActionFlagsGet.getFlags();
                }


                // A null anywhere along item, actionFlags, get() or getFlags() leaves
                // canLeaveReview false.
                if (itemActionFlagsGetGetFlags != null) {
                    // read item.actionFlags.get().getFlags().getCanLeaveReview()
                    itemActionFlagsGetCanLeaveReview = itemActionFlagsGetGetFlags.getCanLeaveReview();
                }
            // Sits inside the 0xd block because 0xc is a subset of it. When item is null, rating
            // stays 0.0 and text stays null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (Item != null) {
                    // read item.rating
                    ratingItemRating = Item.getRating();
                    // read item.text
                    itemText = Item.getText();
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, ratingItemRating);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives false whenever any link in the chain above was null.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, itemActionFlagsGetCanLeaveReview);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full rebind. Later item or handler changes reuse the same
            // Consumer, which reads both fields at call time.
            com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView3, (com.tellevik.orders.BindingAdapters.Consumer)mCallback4);
        }
    }

    @Override
    public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item
        com.tellevik.orders.buying.details.models.states.justin.CustomerCanceled item = mItem;
        // handler != null && item != null
        boolean handlerJavaLangObjectNullItemItemInverse = ((handler) != (null))? (item != null) : false;
        // Both fields were read once into locals, so a setter running meanwhile cannot null them
        // between the check and the call. If either is null, the rating change is dropped.
        if (handlerJavaLangObjectNullItemItemInverse) {


            // Passes the Float through exactly as received from the Consumer.
            handler.onRatingClicked(item.getOrderId(), callbackArg_0);
        }
    }
}
