/*
 * Concrete binding for item_cod_buyer_sent: it shows or hides a container based on the item's
 * actionFlags, shows the item's rating in a MaterialRatingBar, and reports rating changes to the
 * handler. Setters and the observed actionFlags field set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * inputs changed. The rating listener is attached on the full pass and reads the current handler
 * and item when it fires, so replacing the handler needs no view update.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;

public class ItemCodBuyerSentBindingImpl extends ItemCodBuyerSentBinding implements com.tellevik.orders.generated.callback.Consumer.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views with ids, so mapBindings collects only the
        // tagged views into the bindings array.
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
    // listeners
    private final com.tellevik.orders.BindingAdapters.Consumer mCallback32;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.actionFlags
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/

    public ItemCodBuyerSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the bindings array: slots 0 to 2 hold the two LinearLayouts and the
        // rating bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCodBuyerSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, used for the observable item.actionFlags registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker left in the layout; setRootTag below stores
        // this binding on the root so a later bind call on that view finds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just the full-pass bit 0x8, which is part of every mask in
                // executeBindings, so the next pass refreshes all views and attaches the rating
                // listener.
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
            setItem((com.tellevik.orders.buying.details.models.states.cod.CustomerSent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.tellevik.orders.buying.details.models.states.cod.CustomerSent Item) {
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
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks bit 0x1;
        // returning true makes the base class schedule a rebind.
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
            // Flags are taken and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.buying.details.models.states.cod.CustomerSent item = mItem;
        boolean actionFlagsCanLeaveReview = false;
        com.tellevik.orders.models.OrderFlagsUI actionFlagsGet = null;
        float itemRating = 0.0f;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        com.example.orderapi.models.OrderActionFlags actionFlagsGetFlags = null;

        // 0xd covers actionFlags, item or the full pass. Example: setItem alone leaves 0x4, and
        // 0x4 & 0xd is 4, so this block runs; setHandler alone leaves 0x2, which matches no mask
        // here, so no view changes.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags = item.getActionFlags();
                }
                // Re-registers field 0 on each matching pass, so a new item's actionFlags is
                // observed in place of the old one; with a null item it registers null.
                updateRegistration(0, itemActionFlags);


                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    actionFlagsGet = itemActionFlags.get();
                }


                if (actionFlagsGet != null) {
                    // read item.actionFlags.get().flags
                    actionFlagsGetFlags = actionFlagsGet.getFlags();
                }


                // A null item, actionFlags, get() result or flags leaves canLeaveReview false.
                if (actionFlagsGetFlags != null) {
                    // read item.actionFlags.get().flags.canLeaveReview
                    actionFlagsCanLeaveReview = actionFlagsGetFlags.getCanLeaveReview();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null item leaves the rating at 0.0f.
                if (item != null) {
                    // read item.rating
                    itemRating = item.getRating();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, actionFlagsCanLeaveReview);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full pass (0x8), so the listener is set once instead of on each
            // item change.
            com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView2, mCallback32);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, itemRating);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        com.tellevik.orders.buying.details.models.states.cod.CustomerSent item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // Both handler and item must be non-null, otherwise the rating change is dropped;
                // sourceId is not checked because this binding has a single callback.
                handler.onRatingClicked(item.getOrderId(), callbackArg_0);
            }
        }
    }
}
