/*
 * Binding for the seller-approved row: it fills a description TextView from a formatted string
 * resource with the item's finalDate, shows the item's ttn in a second TextView, and toggles a
 * Space from item.actionFlags. It also passes the handler and item to an included
 * layout_order_buttons binding. Setters OR bits into mDirtyFlags and request a rebind, and
 * executeBindings snapshots and clears those bits, then updates only the affected views. Replacing
 * the value of the observed actionFlags field sets 0x1, which refreshes the Space without
 * re-reading the texts.
 */
package com.tellevik.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.tellevik.orders.BR;
import com.tellevik.orders.R;
import com.tellevik.orders.global.handlers.OrderHandler;
import com.tellevik.orders.models.OrderFlagsUI;
import com.tellevik.orders.selling.details.models.states.np.SellerApproved;

public class ItemNpSellerApprovedBindingImpl extends ItemNpSellerApprovedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound slots; the included button layout fills slot 4 inside root view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_buttons"},
            new int[] {4},
            new int[] {R.layout.layout_order_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LayoutOrderButtonsBinding includeActions;
    @NonNull
    private final TextView tvDesc;
    @NonNull
    private final TextView tvTtn;
    @NonNull
    private final Space mboundView3;

    public ItemNpSellerApprovedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five entries: 0 the root, 1 tvDesc, 2 tvTtn, 3 the Space and 4 the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNpSellerApprovedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, item.actionFlags, is observed.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includeActions = (LayoutOrderButtonsBinding) bindings[4];
        // This ties the included binding to this one so they are rebound and released together.
        setContainedBinding(this.includeActions);
        this.tvDesc = (TextView) bindings[1];
        // The tag was only needed to locate the view during mapBindings.
        this.tvDesc.setTag(null);
        this.tvTtn = (TextView) bindings[2];
        this.tvTtn.setTag(null);
        this.mboundView3 = (Space) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and every mask below includes it, so a full invalidation
                // refreshes all the views and the include.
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
        // Work still pending in the included binding makes this binding pending too.
        if (includeActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is false when the id is neither handler nor item.
        boolean variableSet = true;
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
            // Bit 0x2 marks the handler and is read through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable SellerApproved Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 marks the item and is read through masks 0xc and 0xd.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this lifecycle owner.
        includeActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is item.actionFlags, registered in executeBindings.
                return onChangeItemActionFlags((androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; other ids return false.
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
            // The flags are taken and reset atomically, so updates made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvDescTvTtnItemFinalDate = null;
        java.lang.String descText = null;
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.tellevik.orders.selling.details.models.states.np.SellerApproved item = mItem;
        boolean itemActionFlagsGetVisible = false;
        ObservableField<OrderFlagsUI> itemActionFlags = null;
        OrderFlagsUI itemActionFlagsGet = null;
        java.lang.String tvDescTvTtnItemTtn = null;

        // 0xd covers three cases: actionFlags changed, the item was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {


            // The texts depend only on the item, so a change to actionFlags alone (0x1) skips this
            // block; the setText calls below are guarded by the same 0xc mask, so the still-null
            // descText is never applied.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.finalDate
                    tvDescTvTtnItemFinalDate = item.getFinalDate();
                    // read item.ttn
                    tvDescTvTtnItemTtn = item.getTtn();
                }


                    // read @string/order_np_seller_approved_desc

                    descText = tvDesc.getResources().getString(R.string.order_np_seller_approved_desc, tvDescTvTtnItemFinalDate);
            }

                if (item != null) {
                    // read item.actionFlags
                    itemActionFlags = item.getActionFlags();
                }
                // This re-points listener slot 0 at the current item's field, or at nothing when
                // the item is null.
                updateRegistration(0, itemActionFlags);

                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags.get();
                }

                // A null item, field or value leaves visibility false; for example, actionFlags
                // holding null passes false for the Space.
                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().visible
                    itemActionFlagsGetVisible = itemActionFlagsGet.getVisible();
                }
        }
        // 0xa = 0x2 | 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeActions.setHandler(handler);
        }
        // 0xc = 0x4 | 0x8: the item changed or a full invalidation happened.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeActions.setItem(item);
            TextViewBindingAdapter.setText(this.tvDesc, descText);
            // A null item gives a null ttn, which is passed as is.
            TextViewBindingAdapter.setText(this.tvTtn, tvDescTvTtnItemTtn);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The Space follows item.actionFlags.get().visible, computed above.
                ViewExtKt.setVisibility(this.mboundView3, itemActionFlagsGetVisible);
        }
        // This flushes the included binding after its handler and item were set in this pass.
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
