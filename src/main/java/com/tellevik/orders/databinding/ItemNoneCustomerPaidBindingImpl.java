/*
 * Binds a paid-order item: a date line, a spacer, and an included order-buttons layout that
 * receives the same handler and item. Setters OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, formats the item's final date into a string
 * resource, sets the spacer's visibility from the item's observable action flags, and forwards
 * values to the include. It finishes by running the include's own pending bindings. Slot 0 watches
 * the action-flags ObservableField, so flag changes rebind without a setter call.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

public class ItemNoneCustomerPaidBindingImpl extends ItemNoneCustomerPaidBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root is 0, the date text is 1, the Space is 2, and the included buttons
        // binding is 3. The include sits under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_buttons"},
            new int[] {3},
            new int[] {com.tellevik.orders.R.layout.layout_order_buttons});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.tellevik.orders.databinding.LayoutOrderButtonsBinding layoutOrderButtons;
    private final android.widget.TextView dateText;
    private final android.widget.Space space;

    public ItemNoneCustomerPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNoneCustomerPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration for item.actionFlags.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutOrderButtons = (com.tellevik.orders.databinding.LayoutOrderButtonsBinding) bindings[3];
        // Registers the included binding as contained by this one.
        setContainedBinding(this.layoutOrderButtons);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.space = (android.widget.Space) bindings[2];
        this.space.setTag(null);
        setRootTag(root);
        // Leaves only flag 3 set, which overlaps every section mask, so the first pass fills all
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the include as well, so a full refresh also redraws the buttons.
        layoutOrderButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending for this binding.
        if (layoutOrderButtons.hasPendingBindings()) {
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
            setItem((com.tellevik.orders.buying.details.models.states.none.CustomerPaid) variable);
        }
        else {
            // An unrecognised id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: a new handler sets flag 1 only. That overlaps 0xa, so the handler is
            // forwarded to the buttons while the date and the spacer are skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.tellevik.orders.buying.details.models.states.none.CustomerPaid Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 2 overlaps 0xd and 0xc, so the spacer, the date text and the forwarded item all
            // refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same lifecycle owner as this binding.
        layoutOrderButtons.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object notification marks flag 0, which reruns the spacer section.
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
            // Resets under the lock. A setter that runs during this pass marks new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.buying.details.models.states.none.CustomerPaid item = mItem;
        java.lang.String itemFinalDate = null;
        java.lang.String itemFinalDateString = null;
        boolean itemActionFlagsVisibility = false;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags1 = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags1 = item.getActionFlags();
                }
                // Switches the slot-0 observation to the current item's ObservableField, so its
                // later changes arrive as flag 0.
                updateRegistration(0, itemActionFlags1);


                if (itemActionFlags1 != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags1.get();
                }


                // Any null from item through get() keeps the spacer visibility false.
                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().visible
                    itemActionFlagsVisibility = itemActionFlagsGet.getVisible();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // If the item is null, finalDate stays null and that null is still passed as the
                // format argument below.
                if (item != null) {
                    // read item.finalDate
                    itemFinalDate = item.getFinalDate();
                }


                // read @string/order_none_customer_paid_1
                itemFinalDateString = dateText.getResources().getString(R.string.order_none_customer_paid_1, itemFinalDate);
        }
        // Mask 0xa covers flag 1 (handler) and flag 3 (invalidateAll).
        if ((dirtyFlags & 0xaL) != 0) {

                this.layoutOrderButtons.setHandler(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.layoutOrderButtons.setItem(item);
                // The date line and the buttons' item share mask 0xc, because both depend only on
                // the item.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemFinalDateString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.space, itemActionFlagsVisibility);
        }
        // Runs the include's own pending bindings at the end of this pass, after it has received
        // the new handler and item.
        executeBindingsOn(layoutOrderButtons);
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
