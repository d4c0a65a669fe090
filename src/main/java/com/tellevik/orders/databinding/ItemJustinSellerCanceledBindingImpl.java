/*
 * Binds a SellerCanceled item and an OrderHandler to a row with a text view, a rating bar and an
 * inner layout whose visibility follows item.actionFlags. The setters record dirty bits and
 * request a rebind, and executeBindings refreshes only what those bits cover while keeping
 * item.actionFlags observed. The rating bar's change listener is installed once. Each rating it
 * reports goes through _internalCallbackAccept to the handler's onRatingClicked with the item's
 * order id, using whichever handler and item are set at that moment.
 */
package com.tellevik.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.BR;
import com.tellevik.orders.BindingAdapters;
import com.tellevik.orders.global.handlers.OrderHandler;
import com.tellevik.orders.models.OrderFlagsUI;
import com.tellevik.orders.selling.details.models.states.justin.SellerCanceled;

public class ItemJustinSellerCanceledBindingImpl extends ItemJustinSellerCanceledBinding implements com.tellevik.orders.generated.callback.Consumer.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar mboundView3;
    // listeners
    private final BindingAdapters.Consumer mCallback42;

    public ItemJustinSellerCanceledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries, in index order: the root, the text view, the inner layout and the rating
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJustinSellerCanceledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: local id 0, which is item.actionFlags.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.tellevik.orders.generated.callback.Consumer(this, 1);
        // The listener object was built just above with source id 1 and this binding as its
        // receiver. invalidateAll comes last so the first pass can install it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set. Every mask in executeBindings contains it, so the text, rating,
                // visibility and rating listener are all bound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts here, so this binding's own flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, and a value of the wrong type fails the cast.
        if (BR.handler == variableId) {
            setHandler((OrderHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((SellerCanceled) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable OrderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in none of the masks used in executeBindings, so a new handler changes no
            // view. It still takes effect, because the rating callback reads mHandler each time it
            // fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable SellerCanceled Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xc, so the text, the rating, the actionFlags
            // registration and the inner layout's visibility are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemActionFlags((androidx.databinding.ObservableField<OrderFlagsUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActionFlags(androidx.databinding.ObservableField<OrderFlagsUI> ItemActionFlags, int fieldId) {
        // Only BR._all marks bit 0x1. Other field ids return false and cause no rebind.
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
            // The flags are read and cleared together under the lock, so bits set by a concurrent
            // setter wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderHandler handler = mHandler;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemActionFlagsFlagsCanLeaveReview = false;
        java.lang.String itemText = null;
        float itemRating = 0f;
        com.tellevik.orders.selling.details.models.states.justin.SellerCanceled item = mItem;
        androidx.databinding.ObservableField<OrderFlagsUI> itemActionFlags = null;
        com.example.orderapi.models.OrderActionFlags itemActionFlagsGetFlags = null;
        com.tellevik.orders.models.OrderFlagsUI itemActionFlagsGet = null;

        // 0xd means actionFlags, item or all; 0xc means item or all; 0x8 means a full invalidation
        // only. For example, an actionFlags change alone gives 0x1, which matches only 0xd, so
        // only the visibility chain is re-read and the text and rating stay as they are.
        long dirtyFlagsAndBtnMask_2 = dirtyFlags & 0xdL;
        long dirtyFlagsAndBtnMask_3 = dirtyFlags & 0xcL;
        long dirtyFlagsAndBtnMask_4 = dirtyFlags & 0x8L;
        if (dirtyFlagsAndBtnMask_2 != 0) {




                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
            // With no item, the text becomes null and the rating 0f.
            if (dirtyFlagsAndBtnMask_3 != 0) {
                if (itemJavaLangObjectNull) {

                    // read item.text
                    itemText = item.getText();
                    // read item.rating
                    itemRating = item.getRating();
                }
            }


                // Read under 0xd, so an actionFlags notification alone still re-reads it from the
                // current item.
                if (itemJavaLangObjectNull) {
                    // read item.actionFlags
                    itemActionFlags = item.getActionFlags();
                }

            // Moves local field 0 to the current item's actionFlags, or to null without an item,
            // so a replaced item's field stops reporting changes.
            updateRegistration(0, itemActionFlags);


                if (itemActionFlags != null) {
                    // read item.actionFlags.get()
                    itemActionFlagsGet = itemActionFlags.get();
                }


                if (itemActionFlagsGet != null) {
                    // read item.actionFlags.get().flags
                    itemActionFlagsGetFlags = itemActionFlagsGet.getFlags();
                }


                // A null anywhere in item.actionFlags.get().flags leaves canLeaveReview false for
                // the inner layout.
                if (itemActionFlagsGetFlags != null) {
                    // read item.actionFlags.get().flags.canLeaveReview
                    androidxDatabindingViewDataBindingSafeUnboxItemActionFlagsFlagsCanLeaveReview = itemActionFlagsGetFlags.getCanLeaveReview();
                }
        }
        if (dirtyFlagsAndBtnMask_3 != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, itemRating);
        }
        if (dirtyFlagsAndBtnMask_2 != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemActionFlagsFlagsCanLeaveReview);
        }
        // Runs only on a full invalidation. mCallback42 is final, so installing it once in the
        // first pass is enough.
        if (dirtyFlagsAndBtnMask_4 != 0) {

            com.tellevik.orders.BindingAdapters.onRatingChanged(this.mboundView3, mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAccept(int sourceId , java.lang.Float callbackArg_0) {
        // localize variables for thread safety
        // handler
        OrderHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        SellerCanceled item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mHandler and mItem were copied to locals first, so the null checks and the call below
        // use the same values even if a setter runs meanwhile.
        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // If either the handler or the item is null, the rating change is not forwarded.
        if (handlerJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {

                handler.onRatingClicked(item.getOrderId(), callbackArg_0);
            }
        }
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
