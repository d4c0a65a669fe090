/*
 * Fills an order header from an OrderUI: user image, formatted id, order date, a paid marker, the
 * state text and colour, and the delivery and payment icons. setItem sets bit 0x2 and requests a
 * rebind. item.state is an ObservableField registered in local slot 0, so a change to its value
 * reaches onChangeItemState, which sets 0x1; returning true lets ViewDataBinding schedule the
 * rebind. executeBindings snapshots and clears the bits under the lock, recomputes the item values
 * on 0x6 and the state values on 0x7, and pushes only those groups. Bit 0x4 is the full
 * invalidation set at construction.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.BR;

public class LayoutOrderHeaderBindingImpl extends LayoutOrderHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.views.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public LayoutOrderHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 8 makes mapBindings fill indices 0 to 7, matching the eight view fields cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutOrderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the item.state observable that executeBindings
        // registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.views.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which passes the 0x6 and 0x7 checks, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces pending bits; 0x4 alone is enough to rebind everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tellevik.orders.models.OrderUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tellevik.orders.models.OrderUI Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made by updateRegistration(0, itemState); there are no other
        // slots.
        switch (localFieldId) {
            case 0 :
                return onChangeItemState((androidx.databinding.ObservableField<com.tellevik.orders.models.StateUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemState(androidx.databinding.ObservableField<com.tellevik.orders.models.StateUI> ItemState, int fieldId) {
        // Only whole-value notifications count; a notification with any other field id is ignored
        // and returns false.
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
            mDirtyFlags = 0;
        }
        // These defaults reach the views when item, order or state is null, for example a state
        // text of null and a text colour of 0.
        int orderStateTextColor = 0;
        androidx.databinding.ObservableField<com.tellevik.orders.models.StateUI> itemState = null;
        java.lang.String itemOrderUserImageUrl = null;
        com.tellevik.orders.models.StateUI orderState = null;
        boolean orderIsPaid = false;
        java.lang.String orderStateText = null;
        java.lang.String itemFormattedOrderId = null;
        com.example.orderapi.models.Order itemOrder = null;
        int itemDeliveryOptionIconId = 0;
        boolean itemShowDeliveryBlock = false;
        com.tellevik.orders.models.OrderUI item = mItem;
        int itemPaymentOptionIconId = 0;
        java.lang.String itemOrderOrderedDate = null;

        // 0x7 also covers a change that affects only the state, so the state group is recomputed
        // even when the item has not changed.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a state change alone yields 0x1; 0x1 & 0x6 is zero, so the item getters are
            // skipped and the item-level views keep their values.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.deliveryOptionIconId
                        itemDeliveryOptionIconId = item.getDeliveryOptionIconId();
                        // read item.showDeliveryBlock
                        itemShowDeliveryBlock = item.getShowDeliveryBlock();
                        // read item.formattedOrderId
                        itemFormattedOrderId = item.getFormattedOrderId();
                        // read item.paymentOptionIconId
                        itemPaymentOptionIconId = item.getPaymentOptionIconId();
                        // read item.isPaid
                        orderIsPaid = item.isPaid();
                        // read item.order
                        itemOrder = item.getOrder();
                    }


                    if (itemOrder != null) {
                        // read item.order.getDate()
                        itemOrderOrderedDate = itemOrder.getDate();
                        // read item.order.userImageUrl
                        itemOrderUserImageUrl = itemOrder.getUserImageUrl();
                    }
            }
                // The state field is read again for any bit, because a new item can carry a
                // different ObservableField.
                if (item != null) {
                    // read item.state
                    itemState = item.getState();
                }
            // Re-registering slot 0 points the change listener at the current item's state, or
            // clears it when that state is null, so only this field triggers onFieldChange.
            updateRegistration(0, itemState);


                if (itemState != null) {
                    // read item.state.get()
                    orderState = itemState.get();
                }


                if (orderState != null) {
                    // read item.state.get().getColor()
                    orderStateTextColor = orderState.getColor();
                    // read item.state.get().getText()
                    orderStateText = orderState.getText();
                }
        }
        // The item-level views are pushed only after setItem or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView1, itemOrderUserImageUrl, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.String) null, (java.lang.Integer) null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFormattedOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemOrderOrderedDate);
            // isPaid only toggles the visibility of mboundView4; its content is not set in this
            // pass.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, orderIsPaid);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.mboundView6, itemDeliveryOptionIconId);
            // Only the delivery icon view is hidden by showDeliveryBlock; the payment icon in
            // mboundView7 stays visible.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView6, itemShowDeliveryBlock);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.mboundView7, itemPaymentOptionIconId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for bit 0x1 as well, so a state change refreshes the text and colour; with
            // a null state the colour int is 0, which is fully transparent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderStateText);
            this.mboundView5.setTextColor(orderStateTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.state
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
