/*
 * Binds a PaymentBlock and a PaymentHandler to the item_payment layout, whose root view is the
 * purchase button itself. Changes to the item or its observableEnabled flag set dirty bits, and
 * executeBindings then enables or disables the button. A tap goes through mCallback1 to
 * _internalCallbackOnClick, which calls onPayClicked on whatever handler is set at that moment, so
 * a handler change needs no view update.
 */
package com.lanrivel.izi.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.BR;

public class ItemPaymentBindingImpl extends ItemPaymentBinding implements com.lanrivel.izi.checkout.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for item.observableEnabled; bindings[0] is the root and only
        // view.
        super(bindingComponent, root, 1
            , (com.example.views.SimplePrimaryButton) bindings[0]
            );
        this.makePurchase.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrivel.izi.checkout.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both the 0xd and 0x8 masks, so a full pass refreshes the enabled
                // state and sets the click listener.
                mDirtyFlags = 0x8L;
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
        // Handler and item are the only accepted variables; other ids return false.
        if (BR.handler == variableId) {
            setHandler((com.lanrivel.izi.checkout.firstpayment.handlers.PaymentHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lanrivel.izi.checkout.firstpayment.uimodels.PaymentBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.checkout.firstpayment.handlers.PaymentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in no mask used by executeBindings, so a handler change alone updates no
            // view; the new handler is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lanrivel.izi.checkout.firstpayment.uimodels.PaymentBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableEnabled(androidx.databinding.ObservableBoolean ItemObservableEnabled, int fieldId) {
        // Only a whole-value notification marks the flag dirty and asks for a rebind.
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
        boolean androidxDatabindingViewDataBindingSafeUnboxItemObservableEnabled = false;
        // variable declarations
        androidx.databinding.ObservableBoolean itemObservableEnabled = null;
        com.lanrivel.izi.checkout.firstpayment.uimodels.PaymentBlock item = mItem;
        com.lanrivel.izi.checkout.firstpayment.handlers.PaymentHandler handler = mHandler;

        // Worked example: setting observableEnabled to false fires slot 0 and gives dirtyFlags
        // 0x1; 0x1 & 0xd is non-zero, so the flag is reread and the button disabled. A null item
        // or observable unboxes to false, leaving the button disabled.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.observableEnabled
                    itemObservableEnabled = item.getObservableEnabled();
                }
                // Moves the slot 0 listener to the current item's observable; null leaves the slot
                // unwatched.
                updateRegistration(0, itemObservableEnabled);


                // read ViewDataBinding.safeUnbox(item.observableEnabled.get())
                androidxDatabindingViewDataBindingSafeUnboxItemObservableEnabled = androidx.databinding.ViewDataBinding.safeUnbox(itemObservableEnabled != null ? itemObservableEnabled.get() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.makePurchase.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemObservableEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is set only on a full pass.
            this.makePurchase.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.checkout.firstpayment.handlers.PaymentHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler set does nothing.
        if (handlerJavaLangObjectNull) {




            handler.onPayClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableEnabled
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
