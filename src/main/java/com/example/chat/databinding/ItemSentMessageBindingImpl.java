/*
 * Binds one sent-message row: the message text and time, the status icon and its padding, and the
 * resend button's icon and visibility, plus a long-click on the row's ConstraintLayout and a click
 * on resend. Setters and observable callbacks only set bits in mDirtyFlags under the object's lock
 * and then request a rebind. executeBindings later takes and clears those bits and refreshes just
 * the views they cover. Four observables of the item are watched through registration slots 0 to
 * 3, so a set() on one of them marks only its own bit.
 */
package com.example.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;

public class ItemSentMessageBindingImpl extends ItemSentMessageBinding implements com.example.chat.generated.callback.OnClickListener.Listener, com.example.chat.generated.callback.Function0.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both callbacks are created once in the constructor with this binding and a source id; this
     * class implements their Listener interfaces through the _internalCallback methods below.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback4;

    public ItemSentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of view slots mapBindings fills; the private constructor reads
        // indexes 0 to 5 from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots this binding tracks, matching registration ids 0
        // to 3 in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.messageBody.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.readState.setTag(null);
        this.resend.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.example.chat.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.example.chat.generated.callback.Function0(this, 1);
        // invalidateAll must run after the callbacks exist, because the first pass it schedules
        // attaches mCallback4 and mCallback5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 still forces a full refresh, because every update mask in
                // executeBindings (0x61, 0x62, 0x60, 0x64, 0x68 and the listener mask 0x40)
                // includes that bit.
                mDirtyFlags = 0x40L;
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
        // An unknown id returns false so the caller knows this layout has no such variable; a
        // value of the wrong type for handler or item throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.example.chat.dialog.handlers.SentMessageHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.example.chat.dialog.models.SentTextMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.example.chat.dialog.handlers.SentMessageHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 is in no update mask, so a new handler changes no view; the callbacks read
            // mHandler each time they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.chat.dialog.models.SentTextMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 is in every item mask, so a new item re-reads text, time and all four
            // observables and re-registers them, but skips the listeners because 0x20 & 0x40 is 0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 resend icon, 1 status icon, 2
        // status padding, 3 resend visibility; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemResendIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemObservableStatusIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemObservableStatusIconPadding((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemResendVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemResendIcon(androidx.databinding.ObservableInt ItemResendIcon, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; returning true tells the base
        // class a rebind is needed, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableStatusIcon(androidx.databinding.ObservableInt ItemObservableStatusIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableStatusIconPadding(androidx.databinding.ObservableInt ItemObservableStatusIconPadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemResendVisible(androidx.databinding.ObservableBoolean ItemResendVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits inside one lock means a change arriving while views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.chat.dialog.handlers.SentMessageHandler handler = mHandler;
        // These defaults reach the views when the item or one of its observables is null: icon 0,
        // padding 0, resend hidden, and null text and time.
        int resendIconValue = 0;
        int observableStatusIconValue = 0;
        int observableStatusIconPaddingValue = 0;
        com.example.chat.dialog.models.SentTextMessage item = mItem;
        androidx.databinding.ObservableInt itemResendIcon = null;
        androidx.databinding.ObservableInt itemObservableStatusIcon = null;
        java.lang.String itemTime = null;
        java.lang.String itemText = null;
        androidx.databinding.ObservableInt itemObservableStatusIconPadding = null;
        androidx.databinding.ObservableBoolean itemResendVisible = null;
        boolean itemResendVisibleGet = false;
        // 0x6f covers the four observable bits, the item bit and the full-refresh bit, but not the
        // handler bit 0x10, so a handler-only change skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.resendIcon
                        itemResendIcon = item.getResendIcon();
                    }
                    // Registering slot 0 with the observable just read means a later set() on it
                    // reaches onFieldChange, which marks 0x1 and brings control back to this
                    // block.
                    updateRegistration(0, itemResendIcon);


                if (itemResendIcon != null) {
                    // read item.resendIcon.get()
                    resendIconValue = itemResendIcon.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.observableStatusIcon
                        itemObservableStatusIcon = item.getObservableStatusIcon();
                    }
                    updateRegistration(1, itemObservableStatusIcon);


                if (itemObservableStatusIcon != null) {
                    // read item.observableStatusIcon.get()
                    observableStatusIconValue = itemObservableStatusIcon.get();
                }
            }
            // Text and time are plain values with no registration, so they refresh only when the
            // item is replaced or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (item != null) {
                        // read item.time
                        itemTime = item.getTime();
                        // read item.text
                        itemText = item.getText();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.observableStatusIconPadding
                        itemObservableStatusIconPadding = item.getObservableStatusIconPadding();
                    }
                    updateRegistration(2, itemObservableStatusIconPadding);


                if (itemObservableStatusIconPadding != null) {
                    // read item.observableStatusIconPadding.get()
                    observableStatusIconPaddingValue = itemObservableStatusIconPadding.get();
                }
            }
            // Example: if only resendVisible changes, dirtyFlags is 0x8; it passes the 0x6f check,
            // only this block reads a value, and only the resend visibility is set below.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.resendVisible
                        itemResendVisible = item.getResendVisible();
                    }
                    updateRegistration(3, itemResendVisible);


                if (itemResendVisible != null) {
                    // read item.resendVisible.get()
                    itemResendVisibleGet = itemResendVisible.get();
                }
            }
        }
        // Listeners are attached only on the full-refresh pass; they need no re-attaching because
        // the callbacks look up handler and item when fired.
        if ((dirtyFlags & 0x40L) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.onLongClick(this.mboundView1, mCallback4);
            this.resend.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, itemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTime);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.example.chat.views.BindingAdaptersKt.setIconResId(this.readState, observableStatusIconValue);
        }
        // Padding has its own bit 0x4, so a padding change alone leaves the status icon resource
        // untouched.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.readState, observableStatusIconPaddingValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.example.chat.views.BindingAdaptersKt.setIconResId(this.resend, resendIconValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.resend, itemResendVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.example.chat.dialog.handlers.SentMessageHandler handler = mHandler;
        // item
        com.example.chat.dialog.models.SentTextMessage item = mItem;



        // With a null handler the click does nothing; the item is passed as currently held, which
        // may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onResendClicked(item);
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.example.chat.dialog.handlers.SentMessageHandler handler = mHandler;
        // item
        com.example.chat.dialog.models.SentTextMessage item = mItem;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // Same lookup for the long press; null is returned whatever the handler does.
            handler.onLongClicked(item);
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.resendIcon
        flag 1 (0x2L): item.observableStatusIcon
        flag 2 (0x4L): item.observableStatusIconPadding
        flag 3 (0x8L): item.resendVisible
        flag 4 (0x10L): handler
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
