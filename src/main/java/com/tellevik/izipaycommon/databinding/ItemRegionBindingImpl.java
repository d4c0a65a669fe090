/*
 * Drives one item_region row: its root TextView is the sole bound view, shows the region's name,
 * and a click passes the region to the handler. Each setter keeps its value, sets a bit in
 * mDirtyFlags while holding the object's lock, then requests a rebind. executeBindings takes and
 * clears the bits and writes the text. invalidateAll at the end of the constructor makes the first
 * pass fill in the text even if no setter is ever called.
 */
package com.tellevik.izipaycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.example.izipay.models.Region;
import com.tellevik.regionselect.handler.RegionHandler;

/**
 * Binds item_region: the root TextView shows item.name, and a click hands the item to the handler's
 * onRegionSelected. Bits of mDirtyFlags: 0x1 handler, 0x2 item, 0x4 full invalidate.
 */
public class ItemRegionBindingImpl extends ItemRegionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener reads handler and item at click time, so it is set once.
        this.mboundView0.setOnClickListener(v -> {
            RegionHandler handler = mHandler;
            Region item = mItem;
            if (handler != null && item != null) {
                handler.onRegionSelected(item);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout.
        if (BR.handler == variableId) {
            setHandler((RegionHandler) variable);
        } else if (BR.item == variableId) {
            setItem((Region) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable RegionHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Region Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen in one locked step; a setter running during the pass sets its
            // bit again and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Region item = mItem;
        // Mask 0x6 covers item (0x2) and full invalidate (0x4) but not handler (0x1). Example:
        // setItem then setHandler give 0x3, 0x3 & 0x6 = 0x2, so the text is rewritten once.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setText(item != null ? item.getName() : null);
        }
    }
}
