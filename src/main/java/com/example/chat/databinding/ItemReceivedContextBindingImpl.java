/*
 * Binds a received-context row: a LinearLayout containing a FrameLayout that hosts an included
 * item_context binding, plus two SimplePrimaryButtons. The item's ContextModel and the handler are
 * passed down to the included binding, while the item's ObservableBoolean showBuyButton gives the
 * two buttons opposite visibility flags. Dirty bits record what changed: 0x1 the observable, 0x2
 * the handler, 0x4 the item and 0x8 a full invalidate. executeBindings tests them with masks and
 * then runs the child's pending bindings. Clicks on the two buttons come back through one callback
 * keyed by source id, which reads the current handler and item at click time.
 */
package com.example.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;
import com.example.chat.generated.callback.OnClickListener;

public class ItemReceivedContextBindingImpl extends ItemReceivedContextBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, FrameLayout 1, the two buttons 2 and 3, and slot 4 for the included
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lives inside the view at slot 1, and its binding object goes into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_context"},
            new int[] {4},
            new int[] {com.example.chat.R.layout.item_context});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.FrameLayout boundView1;
    @NonNull
    private final com.example.chat.databinding.ItemContextBinding boundView11;
    @NonNull
    private final com.example.views.SimplePrimaryButton boundView2;
    @NonNull
    private final com.example.views.SimplePrimaryButton boundView3;
    // listeners
    private final android.view.View.OnClickListener callback1;
    private final android.view.View.OnClickListener callback2;

    public ItemReceivedContextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReceivedContextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered here: slot 0 watches item.showBuyButton.
        super(bindingComponent, root, 1
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.FrameLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView11 = (com.example.chat.databinding.ItemContextBinding) bindings[4];
        // Registering the child ties it to this binding's rebind and lifecycle, so it is not bound
        // on its own schedule.
        setContainedBinding(this.boundView11);
        this.boundView2 = (com.example.views.SimplePrimaryButton) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (com.example.views.SimplePrimaryButton) bindings[3];
        this.boundView3.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new OnClickListener(this, 1);
        callback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still passes every mask in executeBindings, because each mask
                // includes that bit.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views are redrawn on the next pass.
        boundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, even when this row's flags are
        // clear.
        if (boundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.example.chat.dialog.handlers.ContextHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.example.chat.dialog.models.ReceivedContext) variable);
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
            // For example, a handler change alone leaves dirtyFlags at 0x2, so only the 0xa test
            // passes and the item and visibility work is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.example.chat.dialog.models.ReceivedContext Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd and 0xc, so a new item rereads showBuyButton,
            // re-registers it and passes a fresh ContextModel to the child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this row.
        this.boundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowBuyButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeItemShowBuyButton(androidx.databinding.ObservableBoolean ItemShowBuyButton, int fieldId) {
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
            // The flags are copied and zeroed under the lock, so a change made during this pass
            // sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.chat.dialog.handlers.ContextHandler handler = mHandler;
        com.example.chat.data.models.ContextModel itemContextModel = null;
        com.example.chat.dialog.models.ReceivedContext item = mItem;
        androidx.databinding.ObservableBoolean itemShowBuyButton = null;
        boolean itemShowBuyButtonGet = false;
        boolean itemShowBuyButtonGetInverse = false;

        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.showBuyButton
                    itemShowBuyButton = item.getShowBuyButton();
                }
                // Swaps the slot-0 listener to the current ObservableBoolean; with a null item, a
                // null is registered and nothing is watched.
                updateRegistration(0, itemShowBuyButton);

                if (itemShowBuyButton != null) {
                    // read item.showBuyButton.get()
                    itemShowBuyButtonGet = itemShowBuyButton.get();
                }
                // read !item.showBuyButton.get()
                itemShowBuyButtonGetInverse = !itemShowBuyButtonGet;

            // This nested test runs inside the 0xd block; since 0xc is a subset of 0xd, nothing is
            // skipped when only the item or a full invalidate is pending.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.contextModel
                        itemContextModel = item.getContextModel();
                    }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.boundView11.setHandler(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.boundView11.setItem(itemContextModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The two buttons always receive opposite flags: showBuyButton true gives boundView2
            // false and boundView3 true.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.boundView2, itemShowBuyButtonGetInverse);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.boundView3, itemShowBuyButtonGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.boundView2.setOnClickListener(callback1);
            this.boundView3.setOnClickListener(callback2);
        }
        // Runs after the child's setHandler and setItem calls, so it binds the values set just
        // above.
        executeBindingsOn(boundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.example.chat.dialog.handlers.ContextHandler handler = mHandler;
        // item
        com.example.chat.dialog.models.ReceivedContext item = mItem;

        // Source 1 is the listener on boundView2 and source 2 the listener on boundView3; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // A click is dropped while either the handler or the item is null, for example
                // before the row is bound.
                if (handlerJavaLangObjectNull && item != null) {
                    handler.onContextClicked(item.getContextModel());
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull && item != null) {
                    handler.onBuyClicked(item.getContextModel());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
