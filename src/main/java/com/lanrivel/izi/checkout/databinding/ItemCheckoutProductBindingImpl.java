/*
 * Ties a ProductBlock to the product row through androidx data binding. setItem stores the item,
 * marks every flag dirty and schedules a rebind; a change in an observed value reaches
 * onFieldChange, which sets that field's bit and also asks for a rebind. executeBindings then
 * re-registers the observables on the current item and writes every view from it, whichever flag
 * was set.
 */
package com.lanrivel.izi.checkout.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.izi.checkout.BR;
import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.presentation.handlers.ProductBlockHandler;
import com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock;
import com.example.views.CircleImageView;

/**
 * Binds the product row of the checkout page: the product's name and price, the seller's photo and
 * name, and the count with its add and subtract buttons, which show only while the item's count
 * block is shown. The count, the count block and the add button's state are observed (local fields
 * 0 to 2); the buttons forward clicks to the handler read at click time.
 */
public class ItemCheckoutProductBindingImpl extends ItemCheckoutProductBinding {
    /**
     * Starts with all bits set, so a new binding reports pending bindings before its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCheckoutProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are looked up by id in the root, so a layout without one of these ids gives a
        // null view here.
        super(bindingComponent, root, 3,
            (ImageView) root.findViewById(R.id.add), (EditText) root.findViewById(R.id.productCount),
            (TextView) root.findViewById(R.id.productName), (TextView) root.findViewById(R.id.productPrice),
            (ImageView) root.findViewById(R.id.subtract), (CircleImageView) root.findViewById(R.id.userImage),
            (TextView) root.findViewById(R.id.userName));
        setRootTag(root);
        add.setOnClickListener(v -> {
            ProductBlockHandler handler = mHandler;
            if (handler != null) handler.onAddClicked();
        });
        subtract.setOnClickListener(v -> {
            ProductBlockHandler handler = mHandler;
            if (handler != null) handler.onSubtractClicked();
        });
        // The first pass is only scheduled here; until an item is set, executeBindings just drops
        // the registrations and writes no view.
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
            setItem((ProductBlock) variable);
        } else if (BR.handler == variableId) {
            setHandler((ProductBlockHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable ProductBlock item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable ProductBlockHandler handler) {
        // Read at click time only, so no rebind.
        this.mHandler = handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Returning true is what makes data binding schedule the rebind; the bit itself only
            // tells hasPendingBindings that work is waiting.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the views are written, so a change that arrives during the pass marks
            // the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        ProductBlock item = mItem;
        // Swapping items moves the listeners: updateRegistration drops the observable held at this
        // id and listens to the given one, or to none for a null item.
        updateRegistration(0, item == null ? null : item.getProductCount());
        updateRegistration(1, item == null ? null : item.getShowCountBlock());
        updateRegistration(2, item == null ? null : item.isAddEnabled());
        if (item == null) return;
        TextViewBindingAdapter.setText(productName, item.getProductName());
        TextViewBindingAdapter.setText(productPrice, item.getProductLocalPrice());
        TextViewBindingAdapter.setText(userName, item.getUserName());
        BindingAdaptersKt.setImageUrl(userImage, item.getUserImageUrl(), null, null, true, null, null, true);
        // A null count leaves the field empty rather than showing 0.
        Integer count = item.getProductCount().get();
        // setText only on change, so the cursor of the count field stays where the user left it.
        TextViewBindingAdapter.setText(productCount, count == null ? "" : String.valueOf(count));
        // A null flag counts as false, so the count controls stay hidden until the block says to
        // show them.
        boolean countVisible = Boolean.TRUE.equals(item.getShowCountBlock().get());
        ViewExtKt.setVisibility(add, countVisible);
        ViewExtKt.setVisibility(productCount, countVisible);
        ViewExtKt.setVisibility(subtract, countVisible);
        add.setEnabled(Boolean.TRUE.equals(item.isAddEnabled().get()));
    }
}
