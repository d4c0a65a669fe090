/*
 * Binds one list item whose views are an included order-buttons layout and a spacer. The handler
 * and item are passed on to the buttons layout, and the spacer's visibility follows the item's
 * observable action flags. Each setter ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings takes those bits and runs only the sections whose masks overlap them, then runs
 * the included binding in the same pass. The item's ObservableField of flags is watched in slot 0,
 * so a change to it updates the spacer without either setter being called.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevik.orders.BR;

public class ItemNoneCustomerApprovedBindingImpl extends ItemNoneCustomerApprovedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root LinearLayout is slot 0, the Space is slot 1 and the
        // included buttons binding is slot 2. The include is declared under the view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_buttons"},
            new int[] {2},
            new int[] {com.tellevik.orders.R.layout.layout_order_buttons});
        sViewsWithIds = null;
    }
    // views
    private final com.tellevik.orders.databinding.LayoutOrderButtonsBinding layoutOrderButtons;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.Space space;

    public ItemNoneCustomerApprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 3-element array in slot order,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNoneCustomerApprovedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding watches. It matches slot 0, which
        // executeBindings registers for item.actionFlags.
        super(bindingComponent, root, 1
            );
        this.layoutOrderButtons = (com.tellevik.orders.databinding.LayoutOrderButtonsBinding) bindings[2];
        setContainedBinding(this.layoutOrderButtons);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they are not mistaken for
        // bound views later.
        this.rootLayout.setTag(null);
        this.space = (android.widget.Space) bindings[1];
        this.space.setTag(null);
        // Tags the root view with this binding, so a later bind on the same view can look it up.
        setRootTag(root);
        // Sets flag 3 so that the first executeBindings runs every section, because each mask
        // (0xd, 0xa, 0xc) contains 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x8 alone already overlaps
                // every section mask.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding, so a full refresh reaches the button views as
        // well.
        layoutOrderButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is still set, or if the include has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOrderButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.buying.details.models.states.none.CustomerApproved) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 1 only overlaps mask 0xa, so a new handler is forwarded to the buttons and the
            // action-flags chain is not re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.tellevik.orders.buying.details.models.states.none.CustomerApproved Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flag 2 overlaps 0xd and 0xc, so a new item re-reads its action flags and is
            // forwarded to the buttons. The handler section (0xa) does not run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included layout, so both observe under it.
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
        // Only whole-object change notifications set flag 0. Any other field id returns false and
        // schedules no rebind.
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
            // Takes a copy of the bits and resets them under the lock. A setter that runs during
            // this pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.buying.details.models.states.none.CustomerApproved item = mItem;
        boolean itemActionFlagsVisibility = false;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags1 = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;

        // Mask 0xd is flags 0, 2 and 3. The action-flags chain reruns when the observable fires,
        // when the item changes, or after invalidateAll.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags1 = item.getActionFlags();
                }
                // Moves the slot-0 listener onto the current item's ObservableField, so a later
                // set() on it arrives through onFieldChange as flag 0.
                updateRegistration(0, itemActionFlags1);


                if (itemActionFlags1 != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags1.get();
                }


                // A null at any step from item through actionFlags to get() leaves visibility at
                // its default of false.
                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().visible
                    itemActionFlagsVisibility = itemActionFlagsGet.getVisible();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.layoutOrderButtons.setHandler(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.layoutOrderButtons.setItem(item);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.space, itemActionFlagsVisibility);
        }
        // Runs the include's pending bindings in this same pass, after its handler and item were
        // set above.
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
