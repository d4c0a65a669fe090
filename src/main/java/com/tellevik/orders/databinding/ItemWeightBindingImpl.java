/*
 * Keeps the radio button in step with a WeightUI: its checked state follows item.selected, its
 * text follows the formatted weight, and each click is passed to the handler. Setters store the
 * value, set a bit in mDirtyFlags and call requestRebind. Later, executeBindings takes and clears
 * those bits under the lock and reapplies only the matching groups. Bit 0x1 marks the handler, 0x2
 * the item and 0x4 a full invalidation, which the constructor triggers so the click listener gets
 * attached.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.BR;

/**
 * Implementing Listener lets the callback object built with id 1 call back into
 * _internalCallbackOnClick.
 */
public class ItemWeightBindingImpl extends ItemWeightBinding implements com.tellevik.orders.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ItemWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Because sIncludes and sViewsWithIds are null, mapBindings with a count of 1 fills only
        // index 0, the root radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        this.productSold.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.tellevik.orders.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped; 0x4 alone still
                // passes both the 0x6 and the 0x4 checks in executeBindings.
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
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.confirmation.weight.handler.WeightHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.confirmation.weight.models.WeightUI) variable);
        }
        else {
            // Ids other than handler and item return false, which tells the caller that this
            // layout does not hold that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.tellevik.orders.confirmation.weight.handler.WeightHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is tested by neither branch of executeBindings, so a new handler rebinds
            // nothing; the click path picks it up through mHandler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.tellevik.orders.confirmation.weight.models.WeightUI Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taking the snapshot and clearing it under the same lock means a setter that runs
            // during binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellevik.orders.confirmation.weight.handler.WeightHandler handler = mHandler;
        com.tellevik.orders.confirmation.weight.models.WeightUI item = mItem;
        com.tellevik.orders.models.Weight itemWeight = null;
        boolean itemSelected = false;
        java.lang.String itemWeightFormatted = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves selected false and text null, so the button is unchecked and
                // given null text.
                if (item != null) {
                    // read item.weight
                    itemWeight = item.getWeight();
                    // read item.selected
                    itemSelected = item.getSelected();
                }


                if (itemWeight != null) {
                    // read item.weight.getFormatted()
                    itemWeightFormatted = itemWeight.getFormatted();
                }
        }
        // For example, setItem yields 0x2: 0x2 & 0x6 is nonzero, so the checked state and text are
        // reapplied, while 0x2 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.productSold, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSold, itemWeightFormatted);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.productSold.setOnClickListener(mCallback16);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tellevik.orders.confirmation.weight.models.WeightUI item = mItem;
        // handler
        com.tellevik.orders.confirmation.weight.handler.WeightHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler the click is ignored; a null item is passed on unchanged to
        // onWeightClicked.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onWeightClicked(item);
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
