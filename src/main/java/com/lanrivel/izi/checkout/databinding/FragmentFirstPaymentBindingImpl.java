/*
 * Implements the first-payment binding by mapping the inflated layout into an array of views and
 * included bindings. It passes the views with ids up to the parent class and forwards the product
 * block and payment handler into two nested item bindings. Each setter records a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then snapshots those bits, pushes only the
 * changed values down, and flushes both nested bindings, which also receive invalidation, the
 * lifecycle owner and the pending check.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.checkout.BR;

public class FragmentFirstPaymentBindingImpl extends FragmentFirstPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the binding array: view index 1 hosts two included layouts stored at
        // slots 2 and 3, and the three views with ids below take slots 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_checkout_product_payment", "item_payment"},
            new int[] {2, 3},
            new int[] {com.lanrivel.izi.checkout.R.layout.item_checkout_product_payment,
                com.lanrivel.izi.checkout.R.layout.item_payment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrivel.izi.checkout.R.id.customToolbar, 4);
        sViewsWithIds.put(com.lanrivel.izi.checkout.R.id.back, 5);
        sViewsWithIds.put(com.lanrivel.izi.checkout.R.id.debitCard, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.lanrivel.izi.checkout.databinding.ItemCheckoutProductPaymentBinding mboundView11;
    @NonNull
    private final com.lanrivel.izi.checkout.databinding.ItemPaymentBinding mboundView12;

    public FragmentFirstPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array using sIncludes and sViewsWithIds before the
        // private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFirstPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tellevik.BankCardView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lanrivel.izi.checkout.databinding.ItemCheckoutProductPaymentBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.lanrivel.izi.checkout.databinding.ItemPaymentBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes both values, even if they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 on its own already satisfies both masks in
                // executeBindings, so any earlier setter bits are covered.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.purchaseHandler == variableId) {
            setPurchaseHandler((com.lanrivel.izi.checkout.firstpayment.handlers.PaymentHandler) variable);
        }
        else if (BR.productBlock == variableId) {
            setProductBlock((com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchaseHandler(@Nullable com.lanrivel.izi.checkout.firstpayment.handlers.PaymentHandler PurchaseHandler) {
        this.mPurchaseHandler = PurchaseHandler;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.purchaseHandler);
        super.requestRebind();
    }
    public void setProductBlock(@Nullable com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock ProductBlock) {
        this.mProductBlock = ProductBlock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productBlock);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, since the parent is given a local field count of 0, so
     * there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setter called during this
            // pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.checkout.firstpayment.handlers.PaymentHandler purchaseHandler = mPurchaseHandler;
        com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock productBlock = mProductBlock;
        // Example: after setProductBlock alone the flags are 0x2. 0x2 & 0x6 is nonzero, so the
        // item is pushed, while 0x2 & 0x5 is zero, so the handler is not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setItem(productBlock);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView12.setHandler(purchaseHandler);
        }
        // Flushes the nested bindings in the same pass so their views update along with this one.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 0x4 before any
     * executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseHandler
        flag 1 (0x2L): productBlock
        flag 2 (0x4L): null
    flag mapping end*/
}
