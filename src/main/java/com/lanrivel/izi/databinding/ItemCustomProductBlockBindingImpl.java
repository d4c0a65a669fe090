/*
 * Binds a custom product block row. setItem and setHandler store their value, set a dirty bit and
 * schedule a rebind. executeBindings then writes the item's title to the header text, and on a
 * full refresh it also attaches a click listener to the inner linear layout. That listener carries
 * source id 1 and routes clicks into _internalCallbackOnClick, which reads the current handler and
 * item at click time and passes the item to onAllClicked. The dirty bits are read and cleared
 * together under the object's lock, so changes made during a pass are kept for the next one.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.obyavleniya.R;

public class ItemCustomProductBlockBindingImpl extends ItemCustomProductBlockBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView has an id entry; mapBindings finds it by id and puts it in slot 3,
        // while slots 0 to 2 are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productsList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ItemCustomProductBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root layout, 1 is the title text, 2 is the clickable
        // layout and 3 is the product list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCustomProductBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it is the only bit that reaches the listener step,
                // and together with mask 0x6 it also rewrites the title.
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
        // Variable id 4 is the handler and 5 is the item; any other id returns false.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.homefeed.presentation.handlers.CustomBlockHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.homefeed.presentation.adapters.CustomProductsBlockUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.pages.homefeed.presentation.handlers.CustomBlockHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in neither mask in executeBindings, so a new handler changes no view;
            // clicks read mHandler directly, so the new handler still takes effect on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lanrivel.izi.pages.homefeed.presentation.adapters.CustomProductsBlockUI Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so only the title is rewritten; the listener step
            // needs 0x4 and is skipped.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so setters running during the pass
            // set bits for the next pass.
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.homefeed.presentation.handlers.CustomBlockHandler handler = mHandler;
        java.lang.String itemTitle = null;
        com.lanrivel.izi.pages.homefeed.presentation.adapters.CustomProductsBlockUI item = mItem;

        // Example: after setItem alone, dirty is 0x2; 0x2 & 0x6 is nonzero, so the title is
        // refreshed, while 0x2 & 0x4 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, itemTitle stays null and the header text is cleared.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener looks up the handler and item on each click, so it only needs to be
            // attached on a full refresh and never again after a setter call.
            this.mboundView2.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lanrivel.izi.pages.homefeed.presentation.handlers.CustomBlockHandler handler = mHandler;
        // item
        com.lanrivel.izi.pages.homefeed.presentation.adapters.CustomProductsBlockUI item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Both fields are read at click time, not at bind time, so the latest setter values apply.
        handlerJavaLangObjectNull = (handler) != (null);
        // Without a handler the click is dropped; the item may be null and is passed on as it is.
        if (handlerJavaLangObjectNull) {




            handler.onAllClicked(item);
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
