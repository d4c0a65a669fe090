/*
 * Binds a text config field. A button is titled from the item, the edit text is prefilled with the
 * item's default text, and a button click hands the edit text's current contents to the item's
 * onReady. Only two dirty bits exist: 0x1 for the item and 0x2 for one-time setup. There are no
 * observables, so the views change only through setItem or invalidateAll.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemConfigFieldBindingImpl extends ItemConfigFieldBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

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
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemConfigFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: slot 0 the root container, slot 1 the edit text, slot 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemConfigFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.views.SafeEditText) bindings[1]
            );
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.switchContainer.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in both masks executeBindings tests, 0x3 and 0x2, so the first pass
                // sets the listener and both texts.
                mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted; a handler id such as 4 returns false because this layout has no
        // such variable.
        if (5 == variableId) {
            setItem((com.lanrivel.izi.global.config.TextField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.izi.global.config.TextField Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.lanrivel.izi.global.config.TextField item = mItem;
        java.lang.String itemDefaultText = null;

        // A new item or the first pass refreshes both texts; a null item sets both to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.defaultText
                    itemDefaultText = item.getDefaultText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The click listener is attached once, on the first pass or after invalidateAll.
            this.mboundView2.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            // Any new item, or invalidateAll, replaces whatever the user has typed with the item's
            // default text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemDefaultText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanrivel.izi.global.config.TextField item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // A click with no item bound does nothing.
        if (itemJavaLangObjectNull) {


            if ((this.text) != (null)) {



                this.text.getText();


                if ((this.text.getText()) != (null)) {



                    this.text.getText().toString();


                    // The text is read at click time, so onReady gets what is in the field when
                    // the button is pressed, not the default text.
                    item.onReady(this.text.getText().toString());
                }
            }
        }
    }
}
