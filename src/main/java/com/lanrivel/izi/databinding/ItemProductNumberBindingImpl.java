/*
 * Binds a ProductId and a ProductNumberHandler to a LinearLayout that holds two TextViews. The
 * first TextView shows a formatted product-number string and is clickable; the second is only
 * clickable. Setters record dirty bits and request a rebind. executeBindings formats
 * R.string.product_number with the item's id and, on a full invalidation, attaches two listeners
 * with source ids 1 and 2. _internalCallbackOnClick dispatches by source id, reading mHandler and
 * mItem at click time.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.generated.callback.OnClickListener;

public class ItemProductNumberBindingImpl extends ItemProductNumberBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemProductNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots here: the root LinearLayout and the two TextViews. None are passed
        // to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 let the single _internalCallbackOnClick tell the number view apart
        // from the feedback view.
        mCallback72 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        // Setting the flags to 0x4 makes the first pass format the text and attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 4 and 5 mirror the notifyPropertyChanged ids used by the two setters. Any other id
        // returns false.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.productcard.presentation.handlers.ProductNumberHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.productcard.models.ProductId) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.productcard.presentation.handlers.ProductNumberHandler Handler) {
        // Bit 0x1 is never tested in executeBindings; a new handler takes effect on the next click
        // without any rebinding.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.productcard.models.ProductId Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // The flags are copied and zeroed under the lock, so a setter running mid-pass sets a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // productNumber defaults to 0. With no item, the string is still formatted, using 0 as the
        // number rather than leaving the text blank.
        int productNumber = 0;
        java.lang.String productNumberText = null;
        com.lanrivel.izi.pages.productcard.models.ProductId item = mItem;
        com.lanrivel.izi.pages.productcard.presentation.handlers.ProductNumberHandler handler = mHandler;


        // For example, setItem(null) leaves the flags at 0x2; 0x2 & 0x6 = 2, so the string is
        // built with 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.id
                    productNumber = item.getId();
                }

        // read product_number
        productNumberText = mboundView1.getResources().getString(R.string.product_number, productNumber);
        }
        // Listeners are attached only on the 0x4 bit from invalidateAll, never on a plain item or
        // handler change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback72);
            this.mboundView2.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productNumberText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 calls the handler even when item is null and passes the null on. Case 2 needs a
        // non-null item because it calls getId on it.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.lanrivel.izi.pages.productcard.presentation.handlers.ProductNumberHandler handler = mHandler;
                com.lanrivel.izi.pages.productcard.models.ProductId item = mItem;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onProductNumberClicked(item);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.lanrivel.izi.pages.productcard.presentation.handlers.ProductNumberHandler handler = mHandler;
                // item != null
                boolean itemJavaLangObjectNull = false;
                com.lanrivel.izi.pages.productcard.models.ProductId item = mItem;



                handlerJavaLangObjectNull = (handler) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if (handlerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {

                        // getId returns the int that executeBindings also puts into the
                        // product-number text.
                        handler.onLeaveFeedbackClicked(item.getId());
                    }
                }
                break;
            }
        }
    }
}
