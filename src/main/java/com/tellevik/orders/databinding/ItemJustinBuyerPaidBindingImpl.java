/*
 * Binds a CustomerPaid item and an OrderHandler to a layout holding a text view, a Space and an
 * included layout_order_buttons binding. The text is the order_justin_customer_paid_1 string
 * formatted with item.getFinalDate(). The Space's visibility follows
 * actionFlags.get().getVisible(), and handler and item are forwarded to the included binding.
 * Dirty bits from the setters and from the observed actionFlags field choose what executeBindings
 * recomputes. The included binding is invalidated, checked for pending work and given the
 * lifecycle owner together with this one, and it is flushed at the end of each pass.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

public class ItemJustinBuyerPaidBindingImpl extends ItemJustinBuyerPaidBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root LinearLayout, and its binding is placed in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_buttons"},
            new int[] {3},
            new int[] { R.layout.layout_order_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Space mboundView2;
    // included layout
    @Nullable
    private final com.tellevik.orders.databinding.LayoutOrderButtonsBinding mboundView01;
    // dirty bits: 0x1 item.actionFlags, 0x2 handler, 0x4 item, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemJustinBuyerPaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, text at 1, Space at 2 and the included binding at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJustinBuyerPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for item.actionFlags.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds the included layout's binding rather than a view, so it gets no setTag
        // call.
        this.mboundView01 = (com.tellevik.orders.databinding.LayoutOrderButtonsBinding) bindings[3];
        // Registers the child binding as contained in this one.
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
                // 0x8 alone enters every block in executeBindings, since masks 0xd, 0xc, 0xa and
                // 0x8 all contain it.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind here also redraws the buttons layout.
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
        // Pending work in the included binding counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false; a known id with an object of the wrong
        // type throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.buying.details.models.states.justin.CustomerPaid) variable);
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
            // Bit 0x2 is caught only by mask 0xa, which forwards the handler to the included
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tellevik.orders.buying.details.models.states.justin.CustomerPaid Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 re-reads actionFlags, rebuilds the text and passes the item to the included
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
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
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        // Only BR._all marks 0x1; any other field id returns false and schedules nothing.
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
            // Snapshots and zeroes the bits under the lock, so bits set mid-pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler Handler = mHandler;
        java.lang.String resourcesGetStringOrderJustinCustomerFinal = null;
        java.lang.String itemFinalDate = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        com.tellevik.orders.buying.details.models.states.justin.CustomerPaid Item = mItem;
        boolean itemActionFlagsGetVisible = false;

        // When only 0x1 is set, just the Space visibility is recomputed; the text and the included
        // binding's variables are untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (Item != null) {
                    // read item.actionFlags
                    itemActionFlags = Item.getActionFlags();
                }
                // Moves the observer for local id 0 to the current field, or to null when item is
                // null.
                updateRegistration(0, itemActionFlags);


                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags.get();
                }


                // visible stays false when item, actionFlags or its value is null.
                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().getVisible()
                    itemActionFlagsGetVisible = itemActionFlagsGet.getVisible();
                }
            // The string is rebuilt even when item is null; the format argument is then null.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read item == null ? null : item.getFinalDate()
                    itemFinalDate = ((Item) == (null)) ? (null) : Item.getFinalDate();

                    // read mboundView1.getResources().getString(R.string.order_justin_customer_paid_1, item.finalDate)
                    resourcesGetStringOrderJustinCustomerFinal = mboundView1.getResources().getString(R.string.order_justin_customer_paid_1, itemFinalDate);
            }
        }

        // 0xa covers a handler change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setHandler(Handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included binding receives the same item object that this binding holds.
            this.mboundView01.setItem(Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resourcesGetStringOrderJustinCustomerFinal);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives false whenever any link in the actionFlags chain was null.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, itemActionFlagsGetVisible);
        }
        // Runs the included binding's pending bindings now, after its handler and item were set
        // above, so both layouts update in the same pass.
        executeBindingsOn(mboundView01);
    }
}
