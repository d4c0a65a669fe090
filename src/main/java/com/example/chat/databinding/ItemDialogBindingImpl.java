package com.example.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;

/**
 * Shows one conversation of the list: the other member's avatar, name and online mark, the last
 * message with its time, and the unread mark. Views are tagged binding_1 (avatar), binding_2
 * (lastMessage), binding_3 (online), binding_4 (time), binding_5 (unread) and binding_6
 * (userName). The row's click is the list's, not the binding's.
 */
public class ItemDialogBindingImpl extends ItemDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View boundView0;

    public ItemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.boundView0 = (View) bindings[0];
        this.boundView0.setTag(null);
        this.avatar.setTag(null);
        this.lastMessage.setTag(null);
        this.online.setTag(null);
        this.time.setTag(null);
        this.unread.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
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
        if (BR.handler == variableId) {
            setHandler((com.example.chat.dialogs.handlers.DialogHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.example.chat.dialogs.models.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.example.chat.dialogs.handlers.DialogHandler Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setItem(@Nullable com.example.chat.dialogs.models.Dialog Item) {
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
            mDirtyFlags = 0;
        }
        com.example.chat.dialogs.models.Dialog item = mItem;

        // 0x6 is item or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, item != null ? item.getUserName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessage, item != null ? item.getLastMessage() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, item != null ? item.getLastMessageSentAt() : null);
            this.unread.setVisibility(item != null && item.getUnreadMessage() ? View.VISIBLE : View.GONE);
            this.online.setVisibility(item != null && item.isOnline() ? View.VISIBLE : View.GONE);
            if (item != null && !item.getAvatarUrl().isEmpty()) {
                com.bumptech.glide.Glide.with(this.avatar).load(item.getAvatarUrl()).circleCrop().into(this.avatar);
            } else {
                com.bumptech.glide.Glide.with(this.avatar).clear(this.avatar);
                this.avatar.setImageDrawable(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
