/*
 * Concrete binding for item_justin_buyer_approved: it fills a TextView with a formatted string
 * containing the item's finalDate, shows or hides a Space based on actionFlags.get().visible, and
 * passes the handler and item to the included layout_order_buttons binding. Changes are tracked as
 * bits in mDirtyFlags and applied in executeBindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included binding, so the buttons
 * follow this item.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

public class ItemJustinBuyerApprovedBindingImpl extends ItemJustinBuyerApprovedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the included layout_order_buttons sits inside slot 0 (the root
        // LinearLayout), and its binding is stored at slot 3.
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
    @NonNull
    private final com.tellevik.orders.databinding.LayoutOrderButtonsBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Space mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.actionFlags
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/

    public ItemJustinBuyerApprovedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJustinBuyerApprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tellevik.orders.databinding.LayoutOrderButtonsBinding) bindings[3];
        // Links the included binding to this one as its container, so its rebind requests go
        // through this binding.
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
        // Marks the included buttons for a full refresh as well, so both are rebound on the next
        // pass.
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
        // Pending work in the included binding counts as pending here, because this binding's pass
        // runs it.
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
            setItem((com.tellevik.orders.buying.details.models.states.justin.CustomerApproved) variable);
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
    public void setItem(@Nullable com.tellevik.orders.buying.details.models.states.justin.CustomerApproved Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle owner.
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
        // Only BR._all marks bit 0x1; any other field id returns false, so no rebind is scheduled.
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
            // Flags are taken and cleared under the lock, so changes that arrive during the pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.buying.details.models.states.justin.CustomerApproved item = mItem;
        boolean actionFlagsGetVisible = false;
        com.tellevik.orders.models.OrderFlagsUI actionFlagsGet = null;
        java.lang.String finalDate = null;
        java.lang.String orderJustinCustomerApprovedText = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;

        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc covers item or the full pass. The text is rebuilt only then, not when
            // actionFlags alone changes; a null item formats the string with a null finalDate.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.finalDate
                    finalDate = item.getFinalDate();
                }
                // read @string/order_justin_customer_approved
                orderJustinCustomerApprovedText = mboundView1.getResources().getString(R.string.order_justin_customer_approved, finalDate);
            }
                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags = item.getActionFlags();
                }
                // Registration of field 0 follows the current item's actionFlags.
                updateRegistration(0, itemActionFlags);


                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    actionFlagsGet = itemActionFlags.get();
                }


                // A null anywhere in the chain leaves visible false.
                if (actionFlagsGet != null) {
                    // read item.actionFlags.get().visible
                    actionFlagsGetVisible = actionFlagsGet.getVisible();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa covers handler or the full pass; only then is the handler passed to the buttons.
            this.mboundView01.setHandler(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The buttons receive the same item object as this binding.
            this.mboundView01.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderJustinCustomerApprovedText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, actionFlagsGetVisible);
        }
        // Runs the included binding's pass last, after its handler and item were set above, so it
        // binds the values just set.
        executeBindingsOn(mboundView01);
    }
}
