/*
 * Draws one ContextModel into a product row and makes the whole row clickable. The setters store
 * their value and set a dirty bit. executeBindings redraws the texts and the image from the item
 * bits and fits the listener to the root on a full rebind. The click reads mHandler and mItem at
 * that moment, so a handler swapped in later is used without any redraw.
 */
package com.example.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;
import com.example.chat.generated.callback.OnClickListener;

/**
 * Shows a product context (image, name, price); a click on it goes to handler.onContextClicked.
 * Views are tagged binding_1 (image), binding_2 (name) and binding_3 (price).
 */
public class ItemContextBindingImpl extends ItemContextBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View boundView0;
    private final android.view.View.OnClickListener callback1;

    public ItemContextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0, then image, name and price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (View) bindings[0];
        this.boundView0.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // The listener is made before invalidateAll, so the first pass has a listener to fit to
        // the root view.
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
        // The handler and item ids are both accepted; any other id returns false and changes
        // nothing.
        if (BR.handler == variableId) {
            setHandler((com.example.chat.dialog.handlers.ContextHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.example.chat.data.models.ContextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.example.chat.dialog.handlers.ContextHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.chat.data.models.ContextModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field ever reaches this method, and only the
     * setters mark the row dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter that races this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.chat.data.models.ContextModel item = mItem;

        // 0x6 is item or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, item != null ? item.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, item != null ? item.getPrice() : null);
            // An empty image url is treated like no item: any Glide request on the view is cleared
            // and its drawable removed, so a reused row does not keep the previous product's
            // picture.
            if (item != null && !item.getImageUrl().isEmpty()) {
                com.bumptech.glide.Glide.with(this.image).load(item.getImageUrl()).into(this.image);
            } else {
                com.bumptech.glide.Glide.with(this.image).clear(this.image);
                this.image.setImageDrawable(null);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener sits on the root, so a tap anywhere in the row counts. It is fitted
            // only on a full rebind because it never changes.
            this.boundView0.setOnClickListener(callback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.example.chat.dialog.handlers.ContextHandler handler = mHandler;
        com.example.chat.data.models.ContextModel item = mItem;
        // Clicks before both the handler and the item are set are ignored.
        if (handler != null && item != null) {
            handler.onContextClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
