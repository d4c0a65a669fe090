/*
 * Binds a SellerApproved item and an OrderHandler to a row with two text views, a Space and an
 * included order-buttons layout. The setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views they
 * cover. It also keeps item.actionFlags observed, so a change to that field sets bit 0x1 through
 * onFieldChange. The included buttons binding gets the same handler and item, and its pending
 * bindings run at the end of each pass, so both layouts stay in step.
 */
package com.tellevik.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;
import com.tellevik.orders.global.handlers.OrderHandler;
import com.tellevik.orders.models.OrderFlagsUI;
import com.tellevik.orders.selling.details.models.states.justin.SellerApproved;

public class ItemJustinSellerApprovedBindingImpl extends ItemJustinSellerApprovedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares the one include: under view 0, the layout_order_buttons binding takes slot 4 of
        // the five-entry bindings array, and the constructor reads it back as mboundView01.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_buttons"},
            new int[] {4},
            new int[] {R.layout.layout_order_buttons});
        // No extra views are looked up by id, so every bound view comes from the five indexed
        // entries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Space mboundView3;
    @NonNull
    private final com.tellevik.orders.databinding.LayoutOrderButtonsBinding mboundView01;

    public ItemJustinSellerApprovedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 entries. Entries 0 to 3 are the row's
        // own views and entry 4 is the included binding; the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemJustinSellerApprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: local field 0,
        // item.actionFlags, which executeBindings registers and onFieldChange dispatches.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tellevik.orders.databinding.LayoutOrderButtonsBinding) bindings[4];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Space) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called last because it touches mboundView01 and schedules the first executeBindings, so
        // every view field must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any partial bits, including the all-ones start value from
                // the field initializer. Every mask in executeBindings contains 0x8, so this one
                // bit rebinds every view, the actionFlags registration and the child's variables.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included buttons layout also counts, so this stays true until both
        // bindings are clean.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. An id other than handler or item returns false, so the
        // caller can tell that this layout has no such variable. A value of the wrong type fails
        // the cast.
        if (BR.handler == variableId) {
            setHandler((OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((SellerApproved) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 only falls in mask 0xa, so a new handler just re-passes the handler to the
            // included buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable SellerApproved Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc and 0xd. A new item therefore refreshes both texts, the
            // child's item, the actionFlags registration and the Space visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only id ever registered, through updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemActionFlags((androidx.databinding.ObservableField<OrderFlagsUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<OrderFlagsUI> ItemActionFlags, int fieldId) {
        // Only a whole-field notification (BR._all, as ObservableField.set sends) marks bit 0x1.
        // Any other field id returns false, and no rebind is scheduled.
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
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderHandler handler = mHandler;
        java.lang.String itemFinalDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemActionFlagsVisible = false;
        com.tellevik.orders.selling.details.models.states.justin.SellerApproved item = mItem;
        java.lang.String itemTtn = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMboundView1AndroidStringOrderJustinSellerApprovedItemFinalDate = null;
        androidx.databinding.ObservableField<OrderFlagsUI> itemActionFlags = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;

        // 0xd means actionFlags, item or all, and drives the registration and the Space
        // visibility. 0xc means item or all, and drives the texts and the child's item. 0xa means
        // handler or all. For example, after setHandler alone dirtyFlags is 0x2, only 0xa matches,
        // and the texts are left untouched.
        long dirtyFlagsAndBtnMask_2 = dirtyFlags & 0xdL;
        long dirtyFlagsAndBtnMask_3 = dirtyFlags & 0xcL;
        long dirtyFlagsAndBtnMask_4 = dirtyFlags & 0xaL;
        if (dirtyFlagsAndBtnMask_2 != 0) {



                // read item != null
                boolean itemJavaLangObjectNull = false;
                // read item
                itemJavaLangObjectNull = (item) != (null);
            // When there is no item, finalDate and ttn stay null. The null date is still passed as
            // the format argument, and the ttn view receives null.
            if (dirtyFlagsAndBtnMask_3 != 0) {
                if (itemJavaLangObjectNull) {

                    // read item.finalDate
                    itemFinalDate = item.getFinalDate();
                    // read item.ttn
                    itemTtn = item.getTtn();
                }
                // read @string/order_justin_seller_approved
                androidxDatabindingViewDataBindingSafeUnboxMboundView1AndroidStringOrderJustinSellerApprovedItemFinalDate = mboundView1.getResources().getString(R.string.order_justin_seller_approved, itemFinalDate);
            }


                // This read is outside the 0xc check, so a change that only touches the observed
                // field (0x1) still re-reads actionFlags from the current item.
                if (itemJavaLangObjectNull) {
                    // read item.actionFlags
                    itemActionFlags = item.getActionFlags();
                }

            // Points local field 0 at the current item's actionFlags, or at null when there is no
            // item, so changes to a previous item's field are no longer reported.
            updateRegistration(0, itemActionFlags);


                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags.get();
                }


                // If item, actionFlags or its value is null, visible stays false, and false is
                // what the Space receives.
                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().visible
                    androidxDatabindingViewDataBindingSafeUnboxItemActionFlagsVisible = itemActionFlagsGet.getVisible();
                }
        }
        if (dirtyFlagsAndBtnMask_4 != 0) {

            this.mboundView01.setHandler(handler);
        }
        if (dirtyFlagsAndBtnMask_3 != 0) {

            // The child gets the item here, and executeBindingsOn below applies it in this same
            // pass.
            this.mboundView01.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMboundView1AndroidStringOrderJustinSellerApprovedItemFinalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTtn);
        }
        if (dirtyFlagsAndBtnMask_2 != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemActionFlagsVisible);
        }
        // Runs the included binding's pending bindings now, after it has received the handler and
        // item, instead of leaving them for a later frame.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.actionFlags
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
