/*
 * Binds a list-item layout holding one save button to a PublishForm and a PublishFormHandler. The
 * button is enabled only while the form's observablePublishing flag is false, and a click forwards
 * the current form to handler.onSaveClicked. Setters and observable callbacks only set bits in
 * mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits under the
 * object lock and touches only the views whose bits are set. The click listener is attached on the
 * full pass that the constructor's invalidateAll triggers.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFormPublishBindingImpl extends ItemFormPublishBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Bits: 0x1 means the observablePublishing value changed, 0x2 means a handler was set, 0x4
     * means an item was set, and 0x8 means full invalidation. It starts with every bit set, but
     * the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemFormPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root FrameLayout and index 1 the save button, so the bindings array needs
        // 2 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFormPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is tracked: slot 0, the form's observablePublishing.
        super(bindingComponent, root, 1
            , (com.example.views.SimplePrimaryButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies in both masks that executeBindings
                // tests (0xd and 0x8). The next pass therefore recomputes enabled and attaches the
                // click listener.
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
        // 4 selects the handler and 5 the item, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, so the caller learns this layout does
        // not use it.
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.global.form.publish.PublishFormHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.global.form.publish.PublishForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.global.form.publish.PublishFormHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 lies outside the 0xd mask, so setting only a handler (flags 0x2) redraws
            // nothing. The click path reads mHandler directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.global.form.publish.PublishForm Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies inside mask 0xd, so a new item has its observablePublishing re-read, the
            // observer registration moved to it and the enabled state recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservablePublishing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservablePublishing(androidx.databinding.ObservableBoolean ItemObservablePublishing, int fieldId) {
        // ObservableBoolean reports value changes with field id 0. Other ids leave the flags alone
        // and return false, so no rebind is scheduled.
        if (fieldId == 0) {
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
            // Takes a snapshot and clears under the lock. A change arriving while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemObservablePublishingGet = false;
        boolean itemObservablePublishingGetBoolean1 = false;
        com.lanrivel.izi.global.form.publish.PublishFormHandler handler = mHandler;
        androidx.databinding.ObservableBoolean itemObservablePublishing = null;
        com.lanrivel.izi.global.form.publish.PublishForm item = mItem;

        // Runs for 0x1, 0x4 or 0x8. For example, flags 0x1 gives 0x1 & 0xd = 1, so the flag is
        // re-read, while flags 0x2 gives 0 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.observablePublishing
                    itemObservablePublishing = item.getObservablePublishing();
                }
                // Points slot 0 at the current item's observable so its later set() calls reach
                // onFieldChange. With a null item this passes null, which drops the previous
                // registration.
                updateRegistration(0, itemObservablePublishing);


                if (itemObservablePublishing != null) {
                    // read item.observablePublishing.get()
                    itemObservablePublishingGet = itemObservablePublishing.get();
                }
                // read !item.observablePublishing.get()
                itemObservablePublishingGetBoolean1 = !itemObservablePublishingGet;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled is the negation of the flag: publishing true disables save. A null item or
            // null observable leaves the read value false, so the button is enabled.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.save, itemObservablePublishingGetBoolean1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation; the listener object never changes, so later rebinds
            // skip this step.
            this.save.setOnClickListener(mCallback58);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lanrivel.izi.global.form.publish.PublishFormHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        com.lanrivel.izi.global.form.publish.PublishForm item = mItem;



        // Reads the handler at click time, so a handler set after the last rebind is still used.
        // Without a handler the click is ignored; a null item is passed through as is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onSaveClicked(item);
        }
    }
}
