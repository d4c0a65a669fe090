/*
 * Concrete binding for the customer-paid row: it holds a LinearLayout root, a Space and an
 * included layout_order_buttons binding, and passes the handler and item down to that included
 * binding. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes the flags under the lock and updates only the views whose bits are set. The item's
 * actionFlags ObservableField is registered as local field 0, so replacing its value sets bit 0x1
 * and re-evaluates the Space's visibility. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all reach into the included binding so that it stays in step with this one.
 */
package com.tellevik.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.tellevik.orders.BR;
import com.tellevik.orders.R;
import com.tellevik.orders.buying.details.models.states.np.CustomerPaid;
import com.tellevik.orders.global.handlers.OrderHandler;
import com.tellevik.orders.models.OrderFlagsUI;

public class ItemNpCustomerPaidBindingImpl extends ItemNpCustomerPaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound slots: slot 2 is the included button layout, and it sits inside view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_buttons"},
            new int[] {2},
            new int[] {R.layout.layout_order_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutOrderButtonsBinding includeActions;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Space mboundView1;

    public ItemNpCustomerPaidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three entries: index 0 is the LinearLayout, 1 is the Space
        // and 2 is the included binding, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNpCustomerPaidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, item.actionFlags, is observed.
        super(bindingComponent, root, 1);
        this.includeActions = (LayoutOrderButtonsBinding) bindings[2];
        // Registering the included binding as contained ties it to this binding's lifecycle.
        setContainedBinding(this.includeActions);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only located the view during mapBindings, so it is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Space) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and every mask used in executeBindings (0xd, 0xa, 0xc) contains
                // it, so a full invalidation runs every branch.
                mDirtyFlags = 0x8L;
        }
        includeActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included binding counts as pending here too.
        if (includeActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for any id other than handler or item, telling the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((CustomerPaid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler, which executeBindings tests through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable CustomerPaid Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 marks the item, which is tested by both 0xc and 0xd.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner.
        includeActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item.actionFlags field registered by updateRegistration(0,
                // ...) in executeBindings.
                return onChangeItemActionFlags((androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        // Only BR._all, the id sent when the field's value is replaced, marks it dirty; any other
        // id returns false and no rebind follows.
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.buying.details.models.states.np.CustomerPaid item = mItem;
        boolean itemActionFlagsGetVisible = false;
        ObservableField<OrderFlagsUI> itemActionFlags = null;
        OrderFlagsUI itemActionFlagsGet = null;

        // 0xd = 0x1 | 0x4 | 0x8: the flags value changed, the item was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags = item.getActionFlags();
                }
                // This moves listener slot 0 onto the current item's field; a null item passes
                // null, so no field stays observed.
                updateRegistration(0, itemActionFlags);

                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags.get();
                }

                // A null at any step of item → actionFlags → get() leaves visibility false; for
                // example, a null item passes false to setVisibility for the Space.
                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().visible
                    itemActionFlagsGetVisible = itemActionFlagsGet.getVisible();
                }
        }
        // 0xa = 0x2 | 0x8: the handler changed or a full invalidation happened.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeActions.setHandler(handler);
        }
        // 0xc = 0x4 | 0x8, so a change to actionFlags alone does not push the item into the
        // include again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeActions.setItem(item);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                ViewExtKt.setVisibility(this.mboundView1, itemActionFlagsGetVisible);
        }
        // This runs the included binding's pending work in the same pass, after its variables were
        // set above.
        executeBindingsOn(includeActions);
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
