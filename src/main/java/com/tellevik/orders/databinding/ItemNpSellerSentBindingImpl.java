/*
 * Binds item_np_seller_sent by wiring a root LinearLayout, a Space and an included order-buttons
 * layout, then pushing the item and handler into them. Setters and observable-field callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under the
 * lock, recomputes only the expressions they touch, and updates the views. The item's actionFlags
 * ObservableField is watched through local slot 0, so a change to it alone refreshes the Space
 * without touching the include. Every pass ends by running the included binding's own pending
 * work.
 */
package com.tellevik.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

public class ItemNpSellerSentBindingImpl extends ItemNpSellerSentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are mapped: index 0 is the root LinearLayout, which holds the
        // layout_order_buttons include at index 2, and index 1 is the Space.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_buttons"},
            new int[] {2},
            new int[] {R.layout.layout_order_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.Space mboundView1;
    @Nullable
    private final com.tellevik.orders.databinding.LayoutOrderButtonsBinding mboundView0;

    public ItemNpSellerSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNpSellerSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0 watches item.actionFlags.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.tellevik.orders.databinding.LayoutOrderButtonsBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so partial bits are replaced by the full-rebind bit
                // 0x8, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included buttons binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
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
            setItem((com.tellevik.orders.selling.details.models.states.np.SellerSent) variable);
        }
        else {
            // Any id other than handler or item is not stored and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 later selects only the handler push to the include (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.tellevik.orders.selling.details.models.states.np.SellerSent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 drives both the actionFlags re-read (mask 0xd) and the item push to the
            // include (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object notification (BR._all) marks bit 0x1, and returning true makes the
        // base class schedule a rebind. Any other field id is ignored.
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        java.lang.Boolean itemActionFlagsVisible = null;
        com.tellevik.orders.selling.details.models.states.np.SellerSent item = mItem;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlags = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags1 = null;

        // Mask 0xd covers actionFlags, item and full rebind. Example: an actionFlags change leaves
        // dirtyFlags at 0x1, which passes 0xd here and below but not 0xa or 0xc, so only the Space
        // is updated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags1 = item.getActionFlags();
                }
                // Registering the current field moves the slot 0 listener to it. With a null item
                // or field, the old listener is only dropped and the visible value stays null.
                updateRegistration(0, itemActionFlags1);


                if (itemActionFlags1 != null) {
                    // read item.actionFlags.get()
                    itemActionFlags = itemActionFlags1.get();
                }


                if (itemActionFlags != null) {
                    // read item.actionFlags.visible
                    itemActionFlagsVisible = itemActionFlags.getVisible();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setHandler(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setItem(item);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing item, field or flags object
            // passes false.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(itemActionFlagsVisible));
        }
        // Runs the include's pending bindings now so that its views are updated in the same pass.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.actionFlags
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
