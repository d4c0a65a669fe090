/*
 * Binds a sent-order row to its CustomerSent item. Setters and the item's observable action flags
 * record bits in mDirtyFlags and ask for a rebind. executeBindings then uses those bits to pick
 * which views to update: inner layout visibility from canLeaveReview, the rating bar value from
 * the item's rating, and a one-time rating listener. A rating change from the user reaches
 * _internalCallbackAccept, which passes it with the order id to the current handler. mDirtyFlags
 * is only touched inside blocks synchronized on this binding.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.BR;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ItemJustinBuyerSentBindingImpl extends ItemJustinBuyerSentBinding implements com.tellevik.orders.generated.callback.Consumer.Listener {

    /**
     * Neither is needed since the layout includes no other layouts and no views are fetched by id;
     * mapBindings locates the three views from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final MaterialRatingBar mboundView2;
    // listeners
    private final com.tellevik.orders.generated.callback.Consumer mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemJustinBuyerSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views into an array, unpacked by the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJustinBuyerSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0) is reserved for the item's actionFlags field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view is held in a field, removing the binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialRatingBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
        // Marks a full refresh so the first executeBindings wires the listener and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 actionFlags changed, 0x2 handler assigned, 0x4 item assigned, 0x8
                // full refresh. Plain assignment swaps the starting -1 for 0x8 alone, enough to
                // refresh every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is owed; executeBindings resets the flags to 0.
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
            setItem((com.tellevik.orders.buying.details.models.states.justin.CustomerSent) variable);
        }
        else {
            // Returning false tells the caller the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No executeBindings mask includes 0x2, so setting the handler updates no view; the
            // callback picks up mHandler at the moment it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tellevik.orders.buying.details.models.states.justin.CustomerSent Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xc, so a new item triggers both the visibility and the
            // rating updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered; other slots fall through to false.
                return onChangeItemActionFlags((androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        // Reacts only to a whole-value notification like the one ObservableField.set sends; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies in 0xd but not in 0xc, so a flag change updates visibility while
                    // the rating is left alone.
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
            // Copy-and-clear under one lock lets a concurrent change set new bits that trigger a
            // further pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.buying.details.models.states.justin.CustomerSent item = mItem;
        boolean haveActionFlags = false;
        com.example.orderapi.models.OrderActionFlags actionFlagsFlags = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlags1 = null;
        float itemRating = 0f;

        // 0xd combines flag change, item set and full refresh. Example: a later flag change alone
        // gives 0x1; 0x1 & 0xd = 0x1, so visibility is recomputed, but 0x1 & 0xc = 0, so the
        // rating bar is untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags = item.getActionFlags();
                }
                // Registration is redone each pass so slot 0 tracks the observable of the current
                // item; a null item leaves nothing registered.
                updateRegistration(0, itemActionFlags);


                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    itemActionFlags1 = itemActionFlags.get();
                }


                if (itemActionFlags1 != null) {
                    // read item.actionFlags.get().flags
                    actionFlagsFlags = itemActionFlags1.getFlags();
                }


                // If item, actionFlags, its value or flags is null, haveActionFlags stays false.
                if (actionFlagsFlags != null) {
                    // read item.actionFlags.get().flags.canLeaveReview
                    haveActionFlags = actionFlagsFlags.getCanLeaveReview();
                }
            // Only item set or full refresh re-reads the rating.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.rating
                        itemRating = item.getRating();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, haveActionFlags);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bound only under 0x8, so the rating listener is attached once rather than per item.
            com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView2, this.mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null item results in a rating of 0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, itemRating);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAccept(int sourceId , Float callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        com.tellevik.orders.buying.details.models.states.justin.CustomerSent item = mItem;
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // With mCallback1 (id 1) as the only callback, sourceId needs no check. Copying both
        // fields into locals keeps the checks and the call on the same references if a setter runs
        // concurrently.
        itemJavaLangObjectNull = (item) != (null);
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Without both a handler and an item the rating change is ignored.
            if (itemJavaLangObjectNull) {




                handler.onRatingClicked(item.getOrderId(), (callbackArg_0));
            }
        }
    }
}
