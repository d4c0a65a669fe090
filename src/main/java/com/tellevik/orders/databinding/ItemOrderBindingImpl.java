/*
 * Binds item_order as a root LinearLayout that holds an OrderProgressView, a Space, a FrameLayout
 * and three includes for the order header, product and order buttons. It reads an OrderUI item and
 * an OrderHandler handler, watches item.state and item.actionFlags as observable slots 0 and 1,
 * and records each change as a bit in mDirtyFlags. executeBindings turns those bits into the
 * smallest set of view and include updates. Clicks on the root and on the FrameLayout return
 * through _internalCallbackOnClick, which sends them to the handler according to their source id.
 */
package com.tellevik.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

public class ItemOrderBindingImpl extends ItemOrderBinding implements com.tellevik.orders.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped: 0 is the root, 1 the progress view, 2 the Space, 3 the
        // FrameLayout, and 4 to 6 the header, product and buttons includes, all inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_header", "layout_product", "layout_order_buttons"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_order_header,
                R.layout.layout_product,
                R.layout.layout_order_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.tellevik.orders.views.OrderProgressView mboundView1;
    @NonNull
    private final android.widget.Space mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.tellevik.orders.databinding.LayoutOrderHeaderBinding mboundView0;
    @Nullable
    private final com.tellevik.orders.databinding.LayoutProductBinding mboundView02;
    @Nullable
    private final com.tellevik.orders.databinding.LayoutOrderButtonsBinding mboundView03;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 is item.state and slot 1 is item.actionFlags.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.tellevik.orders.databinding.LayoutOrderHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.tellevik.orders.databinding.LayoutProductBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.tellevik.orders.databinding.LayoutOrderButtonsBinding) bindings[6];
        setContainedBinding(this.mboundView03);
        this.mboundView1 = (com.tellevik.orders.views.OrderProgressView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.tellevik.orders.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.tellevik.orders.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, and it is the only bit that
                // reattaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three includes also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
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
            setItem((com.tellevik.orders.models.OrderUI) variable);
        }
        else {
            // Ids other than handler and item are not stored and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.tellevik.orders.global.handlers.OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 reaches only the buttons include (mask 0x14). Clicks read mHandler directly,
            // so they use the new handler even before the rebind runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.tellevik.orders.models.OrderUI Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is in every data mask except the handler mask, so a new item refreshes the
            // includes, the progress view, the FrameLayout and the Space.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to all three includes so that they share this binding's lifecycle
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for item.state and
        // 1 for item.actionFlags.
        switch (localFieldId) {
            case 0 :
                return onChangeItemState((androidx.databinding.ObservableField<com.tellevik.orders.models.StateUI>) object, fieldId);
            case 1 :
                return onChangeItemActionFlags((androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemState(androidx.databinding.ObservableField<com.tellevik.orders.models.StateUI> ItemState, int fieldId) {
        // Only BR._all marks the state bit 0x1, and true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> ItemActionFlags, int fieldId) {
        // Same rule for actionFlags: BR._all marks bit 0x2 and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so bits set during this pass wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        com.example.orderapi.models.ProductMainInfo itemOrderProductMainInfo = null;
        java.lang.Boolean itemActionFlagsVisible = null;
        com.tellevik.orders.models.OrderUI item = mItem;
        com.tellevik.orders.models.StateUI itemState = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.StateUI> itemState1 = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlags = null;
        androidx.databinding.ObservableField<com.tellevik.orders.models.OrderFlagsUI> itemActionFlags1 = null;
        boolean itemSimplifiedState = false;
        boolean itemBonusInfoVisible = false;
        com.example.orderapi.models.Order itemOrder = null;

        // Mask 0x1b leaves out the handler bit, so a handler-only change (0x4) skips every read
        // below.
        if ((dirtyFlags & 0x1bL) != 0) {


            // With a null item these values stay false, false and null, and a null order leaves
            // productMainInfo null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.bonusInfoVisible
                        itemBonusInfoVisible = item.getBonusInfoVisible();
                        // read item.simplifiedState
                        itemSimplifiedState = item.getSimplifiedState();
                        // read item.order
                        itemOrder = item.getOrder();
                    }


                    if (itemOrder != null) {
                        // read item.order.productMainInfo
                        itemOrderProductMainInfo = itemOrder.getProductMainInfo();
                    }
            }
            // Example: item.state notifies, so dirtyFlags is 0x1. It passes 0x1b and 0x19 but not
            // 0x18 or 0x1a, so only the state is re-read and only setOrderState runs below.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (item != null) {
                        // read item.state
                        itemState1 = item.getState();
                    }
                    // Registering the current field moves the slot 0 listener to it. A null field
                    // only removes the old listener.
                    updateRegistration(0, itemState1);


                    if (itemState1 != null) {
                        // read item.state.get()
                        itemState = itemState1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (item != null) {
                        // read item.actionFlags
                        itemActionFlags1 = item.getActionFlags();
                    }
                    // Does the same for slot 1, so the listener follows the current item's
                    // actionFlags.
                    updateRegistration(1, itemActionFlags1);


                    if (itemActionFlags1 != null) {
                        // read item.actionFlags.get()
                        itemActionFlags = itemActionFlags1.get();
                    }


                    if (itemActionFlags != null) {
                        // read item.actionFlags.visible
                        itemActionFlagsVisible = itemActionFlags.getVisible();
                    }
            }
        }
        // On an item change or a full rebind, the item goes to the header and buttons,
        // productMainInfo goes to the product include, and the simplified state and bonus-info
        // visibility are applied.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setItem(item);
            this.mboundView02.setItem(itemOrderProductMainInfo);
            this.mboundView03.setItem(item);
            com.tellevik.orders.views.OrderProgressViewKt.setSimplified(this.mboundView1, itemSimplifiedState);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemBonusInfoVisible);
        }
        // Listeners are attached only when the full-rebind bit is set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView01.setOnClickListener(mCallback19);
            this.mboundView3.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView03.setHandler(handler);
        }
        // itemState stays null when the item, its state field or the field's value is null, and
        // that null is passed on as it is.
        if ((dirtyFlags & 0x19L) != 0) {

            com.tellevik.orders.views.OrderProgressViewKt.setOrderState(this.mboundView1, itemState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox maps a null Boolean to false, so the Space receives false whenever the
            // flags are missing.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(itemActionFlagsVisible));
        }
        // Includes run after their variables are set, so they finish in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.tellevik.orders.global.handlers.OrderHandler handler = mHandler;
        // item
        com.tellevik.orders.models.OrderUI item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Both cases read mHandler and mItem at click time. Source 1 (the root) needs both to be
        // non-null and passes item.getOrderId(). Source 2 (the FrameLayout) needs only the
        // handler. A click with a null handler does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                handlerJavaLangObjectNull1 = handlerJavaLangObjectNull;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (handlerJavaLangObjectNull1) {
                    if (itemJavaLangObjectNull) {
                        handler.onClicked(item.getOrderId());
                    }
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                handlerJavaLangObjectNull1 = handlerJavaLangObjectNull;
                if (handlerJavaLangObjectNull1) {
                    handler.onBonusInfoClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.state
        flag 1 (0x2L): item.actionFlags
        flag 2 (0x4L): handler
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
