/*
 * Binds a received-message row: the body text comes from the item's ObservableString text, the
 * time from item.getTime, and a long click on the root ConstraintLayout goes to the handler. Dirty
 * bits are 0x1 for the observable text, 0x2 for the handler, 0x4 for the item and 0x8 for a full
 * invalidate. Masks choose which views to refresh, so a text change updates only the body. The
 * long-click callback is attached once per full invalidate and reads the handler and item when it
 * fires.
 */
package com.example.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;
import com.example.chat.generated.callback.Function0;

public class ItemReceivedMessageBindingImpl extends ItemReceivedMessageBinding implements Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private final kotlin.jvm.functions.Function0 callback6;

    public ItemReceivedMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root ConstraintLayout 0, messageBody 1, time 2, with no id table or
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReceivedMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching item.text.
        super(bindingComponent, root, 1
            , (com.example.views.InterceptActionsTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.messageBody.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        callback6 = new Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.handler == variableId) {
            setHandler((com.example.chat.dialog.handlers.ReceivedMessageHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.example.chat.dialog.models.ReceivedTextMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.example.chat.dialog.handlers.ReceivedMessageHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a handler change alone redraws nothing;
            // the callback picks up the new handler on its next long click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.chat.dialog.models.ReceivedTextMessage Item) {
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
                // Slot 0 holds the item's ObservableString, so its changes arrive here.
                return onChangeItemText((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemText(com.lanrivel.core_components.extensions.helpers.ObservableString ItemText, int fieldId) {
        // Only whole-object notifications mark the text dirty; any other field id returns false.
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
        com.example.chat.dialog.handlers.ReceivedMessageHandler handler = mHandler;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemText = null;
        java.lang.String itemTextGet = null;
        com.example.chat.dialog.models.ReceivedTextMessage item = mItem;
        java.lang.String itemTime = null;

        // 0xd covers the text observable, a new item and a full invalidate; for example, a text
        // change alone sets 0x1 and refreshes only the body.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
                // Re-registers slot 0 on the current ObservableString, or on null when the item or
                // its text is missing, so a previous item's text stops driving this row.
                updateRegistration(0, itemText);

                if (itemText != null) {
                    // read item.text.get()
                    itemTextGet = itemText.get();
                }
        }
        // The time is read only for a new item or a full invalidate, because it is not observable
        // and a text change does not touch it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 is set only by invalidateAll, so the listener is attached once per full
            // invalidate, not on every pass.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.onLongClick(this.boundView0, callback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null item or text leaves itemTextGet null, and that null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, itemTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTime);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.example.chat.dialog.handlers.ReceivedMessageHandler handler = mHandler;
        // item
        com.example.chat.dialog.models.ReceivedTextMessage item = mItem;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // Only the handler is checked; the item is passed as read and can be null.
        if (handlerJavaLangObjectNull) {
            handler.onLongClicked(item);
        }
        // Always returns null, whether or not a handler was called.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
