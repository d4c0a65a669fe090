/*
 * Shows a SimpleCategory as a row of two texts, the parent name and the name, and turns a click on
 * the row into handler.selectCategory(item.getId()). setHandler ORs bit 0x1, setItem bit 0x2, and
 * invalidateAll replaces the flags with bit 0x4. executeBindings rewrites both texts when bit 0x2
 * or 0x4 is set and attaches mCallback32 to the row only on 0x4. A handler change needs no view
 * update because _internalCallbackOnClick reads handler and item when the click happens.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler;
import com.example.global.datarepository.models.SimpleCategory;

public class ItemSimpleCategoryBindingImpl extends ItemSimpleCategoryBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views; mapBindings finds all three by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback32;

    /**
     * Three slots: the LinearLayout row at 0, the parent-name text at 1, the name text at 2.
     */
    public ItemSimpleCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSimpleCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback32 is created, so the listener attached by the first pass exists.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so leftover 0x1 or 0x2 bits are dropped; 0x4 alone
                // still rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 goes to setHandler, 5 to setItem, anything else returns false; a value of the wrong
     * type throws at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((CategorySelectHandler) variable);
        }
        else if (5 == variableId) {
            setItem((SimpleCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Changing the handler touches no view: bit 0x1 is outside both masks in executeBindings, and
     * the click path reads mHandler directly.
     */
    public void setHandler(@Nullable CategorySelectHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable SimpleCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so edits inside a SimpleCategory appear only after
     * another setItem or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set during this pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler handler = mHandler;
        com.example.global.datarepository.models.SimpleCategory item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemParentName = null;

        // Mask 0x6 is item (0x2) or full invalidation (0x4). Example: after only setHandler the
        // flags are 0x1, and 0x1 & 0x6 = 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both names null, which empties both texts.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.parentName
                    itemParentName = item.getParentName();
                }
        }
        // Only a full invalidation attaches the listener; mCallback32 is final, so it is the same
        // object every time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemParentName);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler handler = mHandler;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.example.global.datarepository.models.SimpleCategory item = mItem;



        // Handler and item were copied into locals first so a setter running concurrently cannot
        // change them between the null checks and the call.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // With a null handler or a null item the click is ignored without an exception.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                // read handler.selectCategory(item.getId())
                handler.selectCategory(item.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
