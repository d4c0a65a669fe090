/*
 * Drives the mass-update row from two inputs: item feeds the count text, and item and handler
 * together feed the click on the row's root. Setters record what changed as bits in mDirtyFlags,
 * 0x1 for item, 0x2 for handler and 0x4 for a full refresh, then ask for a rebind; executeBindings
 * takes and clears the bits under the lock and redoes only the parts they touch.
 */
package com.lanrivel.izi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrivel.izi.BR;

/**
 * The "bump all" block: its text shows how many products will be bumped, and a tap on it goes to
 * the handler.
 */
public class ItemMassUpdateBindingImpl extends ItemMassUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMassUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: index 0 is the root view, index 1 the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMassUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after both views are assigned, so the first pass finds them; it sets mDirtyFlags to
        // 0x4, replacing the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.item == variableId) {
            setItem((com.lanrivel.izi.pages.myproducts.tabs.update.presentation.models.MassUpdate) variable);
            return true;
        }
        if (BR.handler == variableId) {
            setHandler((com.lanrivel.izi.pages.myproducts.tabs.update.presentation.handler.MassUpdateHandler) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.lanrivel.izi.pages.myproducts.tabs.update.presentation.models.MassUpdate Item) {
        this.mItem = Item;
        synchronized(this) {
            // Held under the same lock as executeBindings, so a bit set during a pass survives to
            // the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.lanrivel.izi.pages.myproducts.tabs.update.presentation.handler.MassUpdateHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.lanrivel.izi.pages.myproducts.tabs.update.presentation.models.MassUpdate item = mItem;
        final com.lanrivel.izi.pages.myproducts.tabs.update.presentation.handler.MassUpdateHandler handler = mHandler;
        // 0x5 means item or full refresh; a handler-only change gives 0x2 & 0x5 = 0 and leaves the
        // text alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item still shows the text, with a count of 0.
            int count = item != null ? item.getCount() : 0;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
                mboundView1.getResources().getString(com.lanrivel.izi.R.string.update_all_products, count));
        }
        // 0x7 covers every bit, so any change rebuilds the listener; this matters because the
        // lambda captures item and handler from this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setOnClickListener(v -> {
                // Taps do nothing until both item and handler are set.
                if (handler != null && item != null) handler.onMassUpdateClicked(item);
            });
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
