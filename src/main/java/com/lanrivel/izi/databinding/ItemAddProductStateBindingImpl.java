/*
 * Keeps one product-state row in step with its ProductState and turns taps into handler calls.
 * Setters and the item's observable selected flag each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and updates only the views
 * whose bits are set. A tap on the root reaches _internalCallbackOnClick through mCallback1, which
 * passes the current item to the current handler.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.lanrivel.izi.pages.addproduct.models.blocks.ProductState;
import com.lanrivel.izi.pages.addproduct.presentation.adapters.ProductStatesCompositeUnit;

public class ItemAddProductStateBindingImpl extends ItemAddProductStateBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached only when the constant flag 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAddProductStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root ConstraintLayout 0, name 1, desc 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddProductStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for item.observableSelected.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.desc.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick.
        mCallback1 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x8 lies inside both masks 0xd and 0xc, invalidating alone refreshes
                // text, activated state and the click listener.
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
        // Variable id 4 is the handler and 5 is the item; other ids return false.
        if (4 == variableId) {
            setHandler((ProductStatesCompositeUnit.ProductStateHandler) variable);
        }
        else if (5 == variableId) {
            setItem((ProductState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ProductStatesCompositeUnit.ProductStateHandler Handler) {
        // Bit 0x2 is tested by no mask in executeBindings, so a new handler causes no view work;
        // the click callback reads mHandler at tap time instead.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ProductState Item) {
        // Bit 0x4 lies in both 0xd and 0xc, so a new item refreshes name, desc and activated
        // state.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeItemObservableSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableSelected(ObservableBoolean ItemObservableSelected, int fieldId) {
        // Only fieldId 0 marks 0x1; returning true tells the base class a rebind is needed.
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
        java.lang.String itemName = null;
        int itemDesc = 0;
        androidx.databinding.ObservableBoolean itemObservableSelected = null;
        boolean itemObservableSelectedGet = false;

        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.addproduct.models.blocks.ProductState item = mItem;

        // Example: only the selected flag changes (0x1); 0x1 & 0xd is nonzero so this block runs,
        // but 0x1 & 0xc is 0 so name and desc are not re-read.
        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                        // read item.desc
                        itemDesc = item.getDesc();
                    }
                }

                if (item != null) {
                    // read item.observableSelected
                    itemObservableSelected = item.getObservableSelected();
                }
            // Moves the slot 0 listener to the current item's flag; a null item leaves nothing
            // registered.
            updateRegistration(0, itemObservableSelected);


                // With a null item or flag the value stays false, so the row shows as not
                // activated.
                if (itemObservableSelected != null) {
                    // read item.observableSelected.get()
                    itemObservableSelectedGet = itemObservableSelected.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // desc is an int handed to setSafeText; with a null item it is 0 and name is null.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeText(this.desc, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The row and its name share the same activated state.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setBindingActivated(this.rootLayout, itemObservableSelectedGet);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setBindingActivated(this.name, itemObservableSelectedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lanrivel.izi.pages.addproduct.presentation.adapters.ProductStatesCompositeUnit.ProductStateHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        com.lanrivel.izi.pages.addproduct.models.blocks.ProductState item = mItem;



        // A null handler turns the tap into a no-op; the item is passed even when it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onProductStateClicked(item);
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableSelected
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
