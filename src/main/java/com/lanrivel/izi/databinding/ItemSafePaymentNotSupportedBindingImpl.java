/*
 * Fills the row's text view with a formatted string resource that includes the maximum
 * safe-payment price, read from a static getter. The text depends on no bindable input, so only
 * the full-refresh bit 0x2, set by invalidateAll, leads to an update. setItem only stores the
 * item.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSafePaymentNotSupportedBindingImpl extends ItemSafePaymentNotSupportedBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;

    public ItemSafePaymentNotSupportedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 bound views: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSafePaymentNotSupportedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is watched, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first bind writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted and passed to setItem; any other id returns false.
        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.productcard.presentation.models.SafePaymentUnsupported) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.productcard.presentation.models.SafePaymentUnsupported Item) {
        // Sets no dirty bit and requests no rebind, so a new item leaves the text unchanged.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during the bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewGetResourcesGetStringTextViewGetResourcesGetStringStringGetSAFE_PAY_MAX_PRICE_FORMATTED = null;
        java.lang.String safePayMaxPriceFormatted = null;

        // After invalidateAll, dirtyFlags is 0x2, so the price is read and the string formatted; a
        // later setItem leaves dirtyFlags at 0 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {



                // read ProductDataRepositoryKt.SAFE_PAY_MAX_PRICE_FORMATTED
                safePayMaxPriceFormatted = com.lanrivel.productapi.ProductDataRepositoryKt.getSAFE_PAY_MAX_PRICE_FORMATTED();

                // read textView.getResources().getString(R.string.online_payment_unsupported_desc, SAFE_PAY_MAX_PRICE_FORMATTED)
                textViewGetResourcesGetStringTextViewGetResourcesGetStringStringGetSAFE_PAY_MAX_PRICE_FORMATTED = textView.getResources().getString(com.lanrivel.izi.R.string.online_payment_unsupported_desc, safePayMaxPriceFormatted);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewGetResourcesGetStringTextViewGetResourcesGetStringStringGetSAFE_PAY_MAX_PRICE_FORMATTED);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
