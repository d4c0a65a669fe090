/*
 * Binds a paid-order row: an included order-buttons layout, a text line built from the item's
 * final date and a spacer shown according to the item's action flags. Setters and the observed
 * actionFlags field set bits in mDirtyFlags (0 actionFlags, 1 handler, 2 item, 3 full
 * invalidation). executeBindings then updates only the views whose bits are set, and finally runs
 * the included binding in the same pass. No view here has a listener, so the handler is only
 * forwarded to the buttons layout.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

/**
 * Unlike the other rows, it implements no callback listener, because nothing in this layout calls
 * the handler directly.
 */
public class ItemJustinSellerPaidBindingImpl extends ItemJustinSellerPaidBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four bound entries; the root (index 0) includes layout_order_buttons, whose binding is
        // kept at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_buttons"},
            new int[] {3},
            new int[] { com.tellevik.orders.R.layout.layout_order_buttons});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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

    public ItemJustinSellerPaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: root, text, spacer and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJustinSellerPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot (id 0) for the item's actionFlags field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tellevik.orders.databinding.LayoutOrderButtonsBinding) bindings[3];
        // Makes the included binding a child so that it rebinds along with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone matches every mask used in executeBindings (0xd, 0xc, 0xa).
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included buttons too, so they rebind with this row.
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
        // Pending work in the included binding keeps this one pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; unknown ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.selling.details.models.states.justin.SellerPaid) variable);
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
            // Bit 1 only matches mask 0xa, which just forwards the handler to the included
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tellevik.orders.selling.details.models.states.justin.SellerPaid Item) {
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
        // Shares the owner with the included layout.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the actionFlags field; any other id returns false.
                return onChangeItemActionFlags((androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        // ObservableField.set notifies with BR._all, the only id that marks bit 0; returning true
        // requests a rebind.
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
            // Takes the bits and clears them under the lock, so a change made during the pass is
            // left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.selling.details.models.states.justin.SellerPaid item = mItem;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags = null;
        java.lang.String stringValueOfResources0 = null;
        java.lang.String itemFinalDate = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;
        boolean itemActionFlagsGetVisible = false;
        java.lang.String stringValueOfResources = null;

        // 0xd is actionFlags, item or full invalidation; a handler-only change (0x2) skips all
        // these reads.
        if ((dirtyFlags & 0xdL) != 0) {


            if (item != null) {
                // read item.actionFlags
                itemActionFlags = item.getActionFlags();
            }
            // Observes the current actionFlags field instead of the previous one; with a null item
            // nothing is observed.
            updateRegistration(0, itemActionFlags);


            if ((dirtyFlags & 0xdL) != 0) {
                // read item.actionFlags.get()
                itemActionFlagsGet = (itemActionFlags != null) ? itemActionFlags.get() : null;

                if((dirtyFlags & 0xdL) != 0) {
                    // A null item, field or value leaves visible false.
                    if(itemActionFlagsGet != null) {
                        // read item.actionFlags.get().visible
                        itemActionFlagsGetVisible = itemActionFlagsGet.getVisible();
                    }
                }
            }


            // The text depends only on the item: an actionFlags change (0x1) does not rebuild it.
            if((dirtyFlags & 0xcL) != 0) {
                if(item != null) {
                    // read item.finalDate
                    itemFinalDate = item.getFinalDate();
                }
                // With a null item, null is passed as the format argument of
                // order_justin_seller_paid_1.
                stringValueOfResources0 = itemFinalDate;
                    // read @string/order_justin_seller_paid_1
                stringValueOfResources = mboundView1.getResources().getString(R.string.order_justin_seller_paid_1, stringValueOfResources0);
            }
        }
        // Handler bit or full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setHandler(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setItem(item);
            // Sets the text built above together with the item forward, since both depend on bit
            // 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfResources);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes visible to the ViewExtKt extension, which applies the spacer's visibility.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, itemActionFlagsGetVisible);
        }
        // Runs the included binding's pending updates now, so the buttons match this row in the
        // same frame.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.actionFlags
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
