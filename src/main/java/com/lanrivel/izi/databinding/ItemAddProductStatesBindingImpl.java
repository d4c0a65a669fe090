/*
 * Keeps the product-states block's error text in step with its ProductStates item and sets the
 * title once. setItem and changes to the item's observable error string each set a dirty bit and
 * request a rebind. executeBindings reads the bits under the lock, re-registers the error listener
 * and pushes the string into the FormErrorView.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivel.core_components.extensions.helpers.ObservableString;
import com.lanrivel.feedback.R;
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductStates;
import com.example.views.FormErrorView;
import com.example.views.FormErrorViewKt;

public class ItemAddProductStatesBindingImpl extends ItemAddProductStatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only recyclerView is found by id, at slot 3. The root, title and error are found by
        // their binding tags. The id comes from com.lanrivel.feedback.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView titleText;

    public ItemAddProductStatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root FrameLayout 0, title 1, error 2, recyclerView 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddProductStatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for item.error.
        super(bindingComponent, root, 1
            , (FormErrorView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.error.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so invalidating refreshes the error text (0x7) and the
                // title (0x4).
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
        // Variable id 5 is the item; other ids return false.
        if (5 == variableId) {
            setItem((ProductStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductStates Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies only in 0x7, so a new item updates the error but does not reset the
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemError((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemError(ObservableString ItemError, int fieldId) {
        // Only fieldId 0 marks 0x1 and reports that a rebind is needed.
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
        java.lang.String itemErrorGet = null;
        ObservableString itemError = null;

        // Copying and clearing under the lock keeps a change made during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.addproduct.models.blocks.ProductStates item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.error
                    itemError = item.getError();
                }
            // Moves the slot 0 listener to the current item's error; a null item leaves nothing
            // registered.
            updateRegistration(0, itemError);


            if (itemError != null) {
                // read item.error.get()
                itemErrorGet = itemError.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or error passes null to setErrorText.
            FormErrorViewKt.setErrorText(this.error, itemErrorGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title uses com.lanrivel.izi.R.string.state, a different R class than the
            // recyclerView id, and is set through setHtml only on a full invalidation.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setHtml(this.titleText, this.titleText.getResources().getString(com.lanrivel.izi.R.string.state));
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.error
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
