/*
 * Draws one alert Button and routes its clicks. setItem and setHandler store their values and set
 * dirty bits. executeBindings redraws from the item bits and fits the click listener once, on the
 * full rebind. The listener reads the current handler and item at click time. So changing only the
 * handler sets bit 0x1, which redraws nothing, yet the next click already reaches the new handler.
 */
package com.example.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;
import com.example.chat.generated.callback.OnClickListener;

/**
 * Shows an alert's button with its title, filled when it is the primary one; a click goes to handler.onButtonClicked.
 */
public class ItemButtonBindingImpl extends ItemButtonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View boundView0;
    private final android.view.View.OnClickListener callback1;

    public ItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (View) bindings[0];
        this.boundView0.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so it already exists when the first pass
        // fits it to the button.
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
        // Any id that is neither handler nor item returns false and leaves the variable unset.
        if (BR.handler == variableId) {
            setHandler((com.example.chat.dialog.handlers.ButtonHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.example.chat.data.models.Button) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.chat.data.models.Button Item) {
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
        // The flags are read and cleared under the lock, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.chat.data.models.Button item = mItem;

        // 0x6 is item or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, item != null ? item.getTitle() : null);
            // A null item counts as not primary. Primary true gives bg_primary_button_new with
            // white text; anything else gives bg_chat_alert_button with colorPrimary text.
            boolean primary = item != null && item.getPrimary();
            this.button.setBackgroundResource(primary ? com.example.chat.R.drawable.bg_primary_button_new : com.example.chat.R.drawable.bg_chat_alert_button);
            this.button.setTextColor(androidx.core.content.ContextCompat.getColor(this.button.getContext(),
                primary ? com.example.chat.R.color.white : com.example.chat.R.color.colorPrimary));
        }
        // Only the full rebind bit 0x4 fits the listener, so it is set on the first pass and after
        // invalidateAll, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(callback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.example.chat.dialog.handlers.ButtonHandler handler = mHandler;
        com.example.chat.data.models.Button item = mItem;
        // A click before both the handler and the item are set does nothing.
        if (handler != null && item != null) {
            handler.onButtonClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
