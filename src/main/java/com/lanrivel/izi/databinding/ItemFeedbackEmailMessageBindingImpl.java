/*
 * Binds a FeedbackEmailMessage and a FeedbackHandler to a layout with two hinted text fields, a
 * review text view and a send button. Setters store a variable, set its dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock and pushes the item's
 * email, message and review flag into the views. The two inverse listeners carry edits back the
 * other way, writing the field text into the bound item. The send button's click goes through
 * _internalCallbackOnClick to the handler, and this listener wiring happens only on the
 * initial-bind pass.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ItemFeedbackEmailMessageBindingImpl extends ItemFeedbackEmailMessageBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailhintedTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = com.example.views.HintedEditTextKt.getText(email);
            // localize variables for thread safety
            // item
            com.lanrivel.izi.pages.feedback.models.FeedbackEmailMessage item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the email listener but for the message field, storing the text through
     * setMessage.
     */
    private InverseBindingListener messagehintedTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = com.example.views.HintedEditTextKt.getText(message);
            // localize variables for thread safety
            // item
            com.lanrivel.izi.pages.feedback.models.FeedbackEmailMessage item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setMessage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty bits: 0x1 handler, 0x2 item, 0x4 initial bind; starts with all bits set
    private long mDirtyFlags = -1L;

    public ItemFeedbackEmailMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into 5 view slots: the root LinearLayout at 0, then email,
        // message, review text and send button at 1 to 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private ItemFeedbackEmailMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched; no expression in this layout observes a
        // field, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.example.views.HintedEditText) bindings[1]
            , (com.example.views.HintedEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.example.views.SimplePrimaryButton) bindings[4]
            );
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.reviewText.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit 0x4; both the value block (mask 0x6) and the
                // listener block (mask 0x4) test it, so a full invalidation refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set by setters whose rebind has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the handler and 5 the item; any other id returns false so the caller
        // can tell the variable does not belong to this layout.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.feedback.models.FeedbackEmailMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is tested by neither binding mask; the click callback reads mHandler when
            // the click happens, so a new handler needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lanrivel.izi.pages.feedback.models.FeedbackEmailMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads email, message and the
            // review flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter running during this pass marks fresh
        // bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variable isForReviews
        boolean isForReviews = false;
        // item
        com.lanrivel.izi.pages.feedback.models.FeedbackEmailMessage item = mItem;
        // localize variables for thread safety
        // itemMessage
        java.lang.String itemMessage = null;
        // itemEmail
        java.lang.String itemEmail = null;
        // localize field from model
        // handler
        com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler handler = mHandler;

        // 0x6 covers item (0x2) or initial bind (0x4). Example: after only setItem, dirtyFlags is
        // 0x2, so the values are pushed but the listeners are not attached again. With a null item
        // the fields get null text and the review flag stays false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.isForReviews
                    isForReviews = item.isForReviews();
                    // read item.Email
                    itemEmail = item.getEmail();
                    // read item.Message
                    itemMessage = item.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.example.views.HintedEditTextKt.setText(this.email, itemEmail);
            com.example.views.HintedEditTextKt.setText(this.message, itemMessage);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.reviewText, isForReviews);
        }
        // Listeners are attached once, on the initial-bind pass; they read mItem and mHandler when
        // they fire rather than holding earlier values.
        if ((dirtyFlags & 0x4L) != 0) {

                com.example.views.HintedEditTextKt.setTextTwoWayBind(this.email, emailhintedTextAttrChanged);
                com.example.views.HintedEditTextKt.setTextTwoWayBind(this.message, messagehintedTextAttrChanged);
                this.send.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler handler = mHandler;



        // A click with no handler set is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.send();
        }
    }
}
