/*
 * Binds a BalanceUIModel and a BalanceHandler to the item_balance views. setItem and setHandler
 * store the value, mark a dirty bit and request a rebind. executeBindings later reads the item,
 * derives the warning text, the deposit label and the visibility flags, and pushes them to the
 * views. Two click callbacks route taps on the deposit button and mboundView3 through
 * _internalCallbackOnClick to the handler read at click time. mDirtyFlags is the shared state (0x1
 * handler, 0x2 item, 0x4 full refresh), and it is read and changed under the instance lock.
 */
package com.lanrivel.izi.feature_ballance_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_ballance_impl.BR;
import com.lanrivel.izi.feature_ballance_impl.R;

public class ItemBalanceBindingImpl extends ItemBalanceBinding implements com.lanrivel.izi.feature_ballance_impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 6-slot array from the root. Slots 0 to 3 hold the unnamed views, and
     * slots 4 and 5 hold the balance text and deposit button passed to the superclass.
     */
    public ItemBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.example.views.SimplePrimaryButton) bindings[5]
            );
        // Tags are cleared once each view is captured, so they no longer read as binding tags.
        // setRootTag then ties the root to this binding.
        this.balance.setTag(null);
        this.deposit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanrivel.izi.feature_ballance_impl.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on. mCallback3 (id 2) is
        // set on the deposit button, and mCallback2 (id 1) on mboundView3.
        mCallback2 = new com.lanrivel.izi.feature_ballance_impl.generated.callback.OnClickListener(this, 1);
        // Requests the first rebind so the views are filled before use, replacing the all-ones
        // start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone, which executeBindings tests twice. Within
                // mask 0x6 it refreshes every item-driven view, and on its own it attaches the
                // click listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.handler and BR.item, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.BalanceHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.BalanceUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.BalanceHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The handler is read only when a click arrives,
            // so a new handler takes effect without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.BalanceUIModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x6, so the next executeBindings rereads every item field.
            // A null item resets them all to false, 0 or null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0),
        // so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter that runs during this
        // pass marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean localizedIsNegative = false;
        com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.BalanceHandler handler = mHandler;
        java.lang.String negativeBalanceWarningText = null;
        com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.BalanceUIModel item = mItem;
        int localizedItemColorId = 0;
        java.lang.String localizedItemDepositAmount = null;
        boolean localizedIsLessThan5 = false;
        boolean positiveBalanceVisible = false;
        java.lang.String localizedItemValue = null;
        java.lang.String itemDepositAmounttoString = null;
        boolean localizedNotNegative = false;
        boolean itemCanShowPossitiveBalance = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every derived value keeps its default. For example, isNegative
                // stays false, so positiveBalanceVisible takes canShowPossitiveBalance, which is
                // itself false.
                if (item != null) {
                    // read item.isLessThan5
                    localizedIsLessThan5 = item.isLessThan5();
                    // read item.isNegative
                    localizedIsNegative = item.isNegative();
                    // read item.value
                    localizedItemValue = item.getValue();
                    // read item.colorId
                    localizedItemColorId = item.getColorId();
                    // read item.depositAmount
                    localizedItemDepositAmount = item.getDepositAmount();
                    // read item.canShowPossitiveBalance
                    itemCanShowPossitiveBalance = item.getCanShowPossitiveBalance();
                }
            // The warning text is negative_balance_warning_5 when isLessThan5 is true and
            // negative_balance_warning otherwise. The deposit label formats depositAmount into
            // deposit_balance_, passing null when the item is null.
            if((dirtyFlags & 0x6L) != 0) {
                if(localizedIsLessThan5) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isLessThan5 ? @string/negative_balance_warning_5 : @string/negative_balance_warning
                negativeBalanceWarningText = localizedIsLessThan5 ? mboundView1.getResources().getString(R.string.negative_balance_warning_5) : mboundView1.getResources().getString(R.string.negative_balance_warning);
            // read !item.isNegative
            localizedNotNegative = !localizedIsNegative;
            // read @string/deposit_balance_ formatted with item.depositAmount
            itemDepositAmounttoString = deposit.getResources().getString(R.string.deposit_balance_, localizedItemDepositAmount);
            if((dirtyFlags & 0x6L) != 0) {
                if(localizedNotNegative) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

                // read !item.isNegative ? item.canShowPossitiveBalance : false
                positiveBalanceVisible = localizedNotNegative ? itemCanShowPossitiveBalance : false;
        }

        // Example: an item with isNegative true and canShowPossitiveBalance true gives
        // positiveBalanceVisible false. mboundView2 and mboundView3 then receive false and true,
        // while the deposit button and mboundView1 receive true.
        if ((dirtyFlags & 0x6L) != 0) {

                com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeTextColor(this.balance, localizedItemColorId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, localizedItemValue);
                com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.deposit, localizedIsNegative);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deposit, itemDepositAmounttoString);
                com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, localizedIsNegative);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, negativeBalanceWarningText);
                com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, positiveBalanceVisible);
                com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemCanShowPossitiveBalance);
        }
        // Listeners are attached only on a full refresh (0x4), which the constructor's
        // invalidateAll guarantees. Later item or handler changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deposit.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null handler drops the click silently. Both cases read mHandler at click time, so the
        // latest setHandler call wins.
        switch(sourceId) {
            // Id 1 comes from mCallback2 on mboundView3 and calls onInfoClicked.
            case 1: {
                // localize variables for thread safety
                // handler
                com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.BalanceHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onInfoClicked();
                }
                break;
            }
            // Id 2 comes from mCallback3 on the deposit button and calls onDepositClicked.
            case 2: {
                // localize variables for thread safety
                // handler
                com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.handler.BalanceHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onDepositClicked();
                }
                break;
            }
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isLessThan5 ? @string/negative_balance_warning_5 : @string/negative_balance_warning
        flag 4 (0x10L): item.isLessThan5 ? @string/negative_balance_warning_5 : @string/negative_balance_warning
        flag 5 (0x20L): !item.isNegative ? item.canShowPossitiveBalance : false
        flag 6 (0x40L): !item.isNegative ? item.canShowPossitiveBalance : false
    flag mapping end*/
}
