/*
 * Binds a paid-sale row: a text formatted from a string resource with the item's final date, a
 * spacer whose visibility follows the item's visible flag, and an included order-buttons layout
 * that receives the same item and handler. Setters and the observed item.actionFlags field set
 * dirty bits. executeBindings takes a snapshot of those bits, updates the local views, pushes
 * changed variables into the included binding, and then runs that binding's pass in the same call.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included binding so
 * the two stay in step.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.tellevik.orders.BR;
import com.tellevik.orders.R;

public class ItemNoneSellerPaidBindingImpl extends ItemNoneSellerPaidBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. The root at index 0 includes layout_order_buttons, and that layout's
        // binding is placed in slot 3 of the array mapBindings returns.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_buttons"},
            new int[] {3},
            new int[] {com.tellevik.orders.R.layout.layout_order_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives its item and handler only from executeBindings, never directly from callers.
     */
    @Nullable
    private final com.tellevik.orders.databinding.LayoutOrderButtonsBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Space mboundView2;

    public ItemNoneSellerPaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNoneSellerPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tellevik.orders.databinding.LayoutOrderButtonsBinding) bindings[3];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding, so its next pass recomputes all of its own views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (mboundView01.hasPendingBindings()) {
            return true;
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
            setItem((com.tellevik.orders.selling.details.models.states.none.SellerPaid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 is tested only by mask 0xa, which forwards the handler to the included buttons
     * layout. The text and the spacer are not touched.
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
     * Flag 0x4 is in masks 0xd and 0xc, so visibility, the date text and the included binding's
     * item are all refreshed. Because 0x4 & 0xa = 0, the handler is not re-sent.
     */
    public void setItem(@Nullable com.tellevik.orders.selling.details.models.states.none.SellerPaid Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included binding uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
     * A BR._all notification sets flag 0x1. Only mask 0xd tests that bit, so only the spacer's
     * visibility is recomputed.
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
        // Takes a snapshot of the flags and clears them under the lock, so changes made during
        // this pass set new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFinalDate = null;
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.selling.details.models.states.none.SellerPaid item = mItem;
        java.lang.String mboundView1AndroidStringOrderNoneSeller1ItemFinalDate = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;
        boolean visibility = false;

        // visibility stays false if the item, its actionFlags field, or that field's current value
        // is null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags = item.getActionFlags();
                }
                // Moves slot 0's listener to the current item's field, or drops it when there is
                // none.
                updateRegistration(0, itemActionFlags);


                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags.get();
                }


                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().visible
                    visibility = itemActionFlagsGet.getVisible();
                }
        }
        // With no item, itemFinalDate stays null and is still passed to getString as the format
        // argument.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.finalDate
                    itemFinalDate = item.getFinalDate();
                }


                // read @string/order_none_seller_paid_1
                mboundView1AndroidStringOrderNoneSeller1ItemFinalDate = mboundView1.getResources().getString(R.string.order_none_seller_paid_1, itemFinalDate);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The masks are: 0xa for a handler change or full rebind, 0xd for an item, actionFlags
            // or full rebind, and 0xc for an item change or full rebind.
            this.mboundView01.setHandler(handler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewExtKt.setVisibility(this.mboundView2, visibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringOrderNoneSeller1ItemFinalDate);
        }
        // Applies the included binding's pending updates now, after its handler and item were set
        // above, so both layouts match when this method returns.
        executeBindingsOn(mboundView01);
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
