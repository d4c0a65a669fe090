/*
 * Keeps one radio button in step with a FeedbackSelectableItem. Its label comes from the item's
 * FeedbackItem name, and its checked state from the item's ObservableBoolean. That boolean is
 * registered as local field 0, so setting it marks a rebind without any new setItem call. Clicks
 * go through a callback to handler.select(item). Dirty bits decide which parts of executeBindings
 * run: the label only on item or initial-bind changes, the checked state also on observable
 * changes, and the click listener only on the initial bind.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFeedbackItemBindingImpl extends ItemFeedbackItemBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty bits: 0x1 item.ObservableSelected, 0x2 handler, 0x4 item, 0x8 initial bind; starts with all bits set
    private long mDirtyFlags = -1L;

    public ItemFeedbackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the radio button is itself the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }
    private ItemFeedbackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, the selected flag, under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[0]
            );
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial-bind bit only; both masks 0xd and 0xc include 0x8, so every binding
                // runs.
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
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.feedback.models.FeedbackSelectableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lanrivel.izi.pages.feedback.models.FeedbackSelectableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in both masks, so the label, the checked state and the observable
            // registration are all redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered in executeBindings; no other id is
        // tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableSelected(androidx.databinding.ObservableBoolean ItemObservableSelected, int fieldId) {
        // Field id 0 is the notification an ObservableBoolean sends when its value is set;
        // returning true asks for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.ObservableSelected.get()
        boolean itemObservableSelectedGet = false;
        // item
        com.lanrivel.izi.pages.feedback.models.FeedbackSelectableItem item = mItem;
        // localize variables for thread safety
        // item.ObservableSelected
        androidx.databinding.ObservableBoolean itemObservableSelected = null;
        // handler
        com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler handler = mHandler;
        // com.example.iziapiclient.models.FeedbackItem.Name
        java.lang.String itemFeedbackItemName = null;
        // com.example.iziapiclient.models.FeedbackItem
        com.example.iziapiclient.models.FeedbackItem itemFeedbackItem = null;

        // 0xd covers selected (0x1), item (0x4) or initial (0x8). Example: the item's flag
        // toggles, dirtyFlags is 0x1, so the checked state updates while the name lookup under 0xc
        // is skipped.
        if((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.ObservableSelected
                    itemObservableSelected = item.getObservableSelected();
                }
                // Registering even a null observable drops the listener on the previous item's
                // flag, so a reused row stops reacting to the old item.
                updateRegistration(0, itemObservableSelected);


                if (itemObservableSelected != null) {
                    // read item.ObservableSelected.get()
                    itemObservableSelectedGet = itemObservableSelected.get();
                }
            // The label needs the item or initial bit; a selection change alone leaves the text as
            // it is.
            if((dirtyFlags & 0xcL) != 0) {



                    if (item != null) {
                        // read com.example.iziapiclient.models.FeedbackItem
                        itemFeedbackItem = item.getFeedbackItem();
                    }
                    if (itemFeedbackItem != null) {
                        // read com.example.iziapiclient.models.FeedbackItem.Name
                        itemFeedbackItemName = itemFeedbackItem.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item or observable leaves itemObservableSelectedGet false, so the button is
            // set unchecked.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setRadioButtonChecked(this.radioButton, itemObservableSelectedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                this.radioButton.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null item or FeedbackItem leaves the name null, and that null is what the radio
            // button receives as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, itemFeedbackItemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler handler = mHandler;
        // item
        com.lanrivel.izi.pages.feedback.models.FeedbackSelectableItem item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // The item is passed as read at click time and may be null.
            handler.select(item);
        }
    }
}
