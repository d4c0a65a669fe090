/*
 * Binds a list-item layout with one save button to a SaveForm and a SaveFormHandler. The button is
 * enabled only while the form's observablePublishing flag is false, and a click passes the current
 * form to handler.onSaveClicked. Setters and the observable callback record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings then consumes those bits and updates only
 * the parts they cover. The constructor's invalidateAll schedules the first full pass, which also
 * attaches the click listener.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFormSaveBindingImpl extends ItemFormSaveBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Bits: 0x1 for an observablePublishing change, 0x2 for the handler, 0x4 for the item and 0x8
     * for a full refresh. The all-ones start value is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemFormSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: the FrameLayout root at index 0 and the save button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFormSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot (0) is reserved for the form's observablePublishing.
        super(bindingComponent, root, 1
            , (com.example.views.SimplePrimaryButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tags by which mapBindings located these views.
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks checked by executeBindings, so this single bit
                // refreshes the enabled state and sets the listener.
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
        // Ids 4 and 5 match the ones the setters pass to notifyPropertyChanged. An unknown id
        // yields false, telling the caller the variable does not belong to this layout.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.global.form.save.SaveFormHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.global.form.save.SaveForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.global.form.save.SaveFormHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The 0xd mask excludes 0x2, so a handler-only change rebinds no views. Clicks pick up
            // mHandler when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.global.form.save.SaveForm Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is inside 0xd, so the new item's observable is read, registered in slot 0 and
            // used to recompute enabled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservablePublishing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservablePublishing(androidx.databinding.ObservableBoolean ItemObservablePublishing, int fieldId) {
        // A new ObservableBoolean value arrives with field id 0. Any other id is ignored and
        // schedules nothing.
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
            // Copying and zeroing under the same lock the setters use means bits set during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemObservablePublishingGet = false;
        boolean itemObservablePublishingGetBoolean1 = false;
        com.lanrivel.izi.global.form.save.SaveFormHandler handler = mHandler;
        androidx.databinding.ObservableBoolean itemObservablePublishing = null;
        com.lanrivel.izi.global.form.save.SaveForm item = mItem;

        // For example, flags 0x4 gives 0x4 & 0xd = 4, so the item's flag is re-read. Flags 0x2
        // gives 0, so nothing is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.observablePublishing
                    itemObservablePublishing = item.getObservablePublishing();
                }
                // Moves the slot 0 observer to the current item's observable, or to none when the
                // item or observable is null.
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

            // Passes the inverse of the flag. With no item or no observable the read stays false,
            // so save is enabled.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.save, itemObservablePublishingGetBoolean1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only when 0x8 is present; the same callback object is reused for the binding's
            // lifetime.
            this.save.setOnClickListener(mCallback90);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lanrivel.izi.global.form.save.SaveFormHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        com.lanrivel.izi.global.form.save.SaveForm item = mItem;



        // Handler and item are read when the tap occurs. The tap does nothing without a handler,
        // and the item may reach onSaveClicked as null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onSaveClicked(item);
        }
    }
}
