/*
 * Fills item_schema_3 from an AlertSchema3 and sends taps on the block to the current
 * ButtonHandler. The setters mark dirty bits, 0x1 for the handler and 0x2 for the item, and
 * request a rebind. executeBindings writes background, image, title, description and time when the
 * item bit or the full bit is set, and attaches the click listener only on a full rebind. The
 * listener calls back into _internalCallbackOnClick with id 1, which reads mHandler and mItem at
 * click time rather than at bind time.
 */
package com.example.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;
import com.example.chat.generated.callback.OnClickListener;

/**
 * Shows a schema 3 alert (image, title, description, time); a click on it goes to handler.onButtonClicked with its url.
 */
public class ItemSchema3BindingImpl extends ItemSchema3Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View boundView0;
    /**
     * Created once in the constructor and reused for every bind, so the block's listener never
     * needs replacing when the item or handler changes.
     */
    private final android.view.View.OnClickListener callback1;

    public ItemSchema3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root at 0, then block, image, title, description and time
        // at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSchema3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.boundView0 = (View) bindings[0];
        this.boundView0.setTag(null);
        this.block.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so it already exists when the first full
        // pass attaches it to block.
        callback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 handler, 0x2 item, 0x4 full rebind.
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
        // Handler and item are the two known ids; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.example.chat.dialog.handlers.ButtonHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.example.chat.data.alerts.schemes.AlertSchema3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.example.chat.dialog.handlers.ButtonHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets only bit 0x1. A new handler changes no view, because executeBindings tests only
            // 0x6 and 0x4, and the click reads mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.chat.data.alerts.schemes.AlertSchema3 Item) {
        this.mItem = Item;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bits set by later setter calls for the next pass.
            mDirtyFlags = 0;
        }
        com.example.chat.data.alerts.schemes.AlertSchema3 item = mItem;

        // 0x6 is item or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null && item.getThemeEnum() != null) this.block.setBackgroundResource(item.getThemeEnum().getBackgroundId());
            // Example: flags 0x2 from setItem give 0x2 & 0x6 = 0x2, so the views refresh. An empty
            // url or a null item hides the image with GONE.
            if (item != null && !item.getImageUrl().isEmpty()) {
                this.image.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(this.image).load(item.getImageUrl()).into(this.image);
            } else {
                this.image.setVisibility(View.GONE);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, item != null ? item.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, item != null ? item.getDescription() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, item != null ? item.getTime() : null);
        }
        // Only the full bit 0x4 attaches the listener, so flags of 0x1 or 0x2 skip this step,
        // because the same callback1 stays on block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.block.setOnClickListener(callback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields at tap time; if the handler or the item is still null, the tap does
        // nothing.
        com.example.chat.dialog.handlers.ButtonHandler handler = mHandler;
        com.example.chat.data.alerts.schemes.AlertSchema3 item = mItem;
        if (handler != null && item != null) {
            handler.onButtonClicked(item.getButton());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
