/*
 * Keeps the summary row of an order without delivery in step with a
 * NoneDeliveryMethodSummaryPayment. The views come from mapBindings by their binding tags rather
 * than by id, and the constructor clears those tags once it holds them. setItem, or a change in an
 * observed value, schedules executeBindings, which re-registers the three observables on the
 * current item and rewrites the whole row.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.izi.checkout.BR;
import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.presentation.handlers.SummaryHandler;
import com.lanrivel.izi.checkout.presentation.uimodels.NoneDeliveryMethodSummaryPayment;
import com.example.views.SimplePrimaryButton;

/**
 * Binds the summary of an order without delivery: the price, the count (shown only for more than
 * one), the total and the button that goes on, enabled while the item is. The total, the count
 * flag and the enabled flag are observed (local fields 0 to 2); the button forwards clicks to the
 * handler read at click time.
 */
public class ItemSummaryPaymentNoDeliveryBindingImpl extends ItemSummaryPaymentNoDeliveryBinding {
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final SimplePrimaryButton mboundView4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSummaryPaymentNoDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the array mapBindings fills; indices 1 to 4 are the tagged views the
        // private constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemSummaryPaymentNoDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class sizes its table of observed fields from this count; it has to cover every
        // id passed to updateRegistration.
        super(bindingComponent, root, 3);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SimplePrimaryButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mboundView4.setOnClickListener(v -> {
            SummaryHandler handler = mHandler;
            if (handler != null) handler.onGoToPaymentClicked();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0xffffffffffffffffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((NoneDeliveryMethodSummaryPayment) variable);
        } else if (BR.handler == variableId) {
            setHandler((SummaryHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable NoneDeliveryMethodSummaryPayment item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable SummaryHandler handler) {
        // Read at click time only, so no rebind.
        this.mHandler = handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Marks the field that changed; returning true asks for a rebind, which rewrites all
            // four views.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        NoneDeliveryMethodSummaryPayment item = mItem;
        // Registration follows the item: a new item moves the listeners to its observables, a null
        // item removes them.
        updateRegistration(0, item == null ? null : item.getTotalPrice());
        updateRegistration(1, item == null ? null : item.isMultiple());
        updateRegistration(2, item == null ? null : item.getObservableEnabled());
        if (item == null) return;
        TextViewBindingAdapter.setText(mboundView1, item.getPrice());
        // The count itself is not observed: a new count shows only when the item or one of the
        // three observed values changes.
        Integer count = item.getCount().get();
        // A null count formats as 1, the count of a single item.
        TextViewBindingAdapter.setText(mboundView2, mboundView2.getResources().getString(R.string.summary_count, count == null ? 1 : count));
        // The count line shows only while isMultiple holds true; null counts as false.
        ViewExtKt.setVisibility(mboundView2, Boolean.TRUE.equals(item.isMultiple().get()));
        TextViewBindingAdapter.setText(mboundView3, item.getTotalPrice().get());
        // The core_ui_ext setEnabled extension is used on the button; a null flag disables it.
        BindingAdaptersKt.setEnabled(mboundView4, Boolean.TRUE.equals(item.getObservableEnabled().get()));
    }
}
