/*
 * Binds a CardSelect item and a CardHandler to a row made of a LinearLayout and a TextView. The
 * TextView shows the mask of the card held in item.selectedCard, an observable registered as local
 * field 0 so changes to it mark the row dirty and request a rebind. A click on the row goes
 * through a numbered callback into _internalCallbackOnClick, which passes the current item to
 * handler.selectCard. Setters only set bits in mDirtyFlags, and executeBindings reads and clears
 * them to decide what to redo.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.feature_top_vip_impl.BR;

public class ItemTopVipCardsBindingImpl extends ItemTopVipCardsBinding implements com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: both views in this layout are found through binding tags, giving a bindings array of
     * 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the selected card's getMask text; mboundView0 is the clickable row.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemTopVipCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views collected from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTopVipCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field: item.selectedCard, handled in onFieldChange case 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit: it is part of the 0xd text mask and alone guards the
                // click listener setup.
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
        if (BR.handler == variableId) {
            setHandler((com.lanrivel.feature_top_vip_impl.select.presentation.handlers.CardHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.lanrivel.feature_top_vip_impl.select.presentation.models.CardSelect) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x2 is in no mask tested by executeBindings, so a new handler changes no view; it takes
     * effect at the next click.
     */
    public void setHandler(@Nullable com.lanrivel.feature_top_vip_impl.select.presentation.handlers.CardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * 0x4 is part of 0xd, so a new item re-reads selectedCard and re-registers it.
     */
    public void setItem(@Nullable com.lanrivel.feature_top_vip_impl.select.presentation.models.CardSelect Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedCard((androidx.databinding.ObservableField<com.example.izipay.models.Card>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectedCard(androidx.databinding.ObservableField<com.example.izipay.models.Card> ItemSelectedCard, int fieldId) {
        // Only a whole-object change (BR._all, as ObservableField.set reports) marks flag 0x1;
        // other field ids return false.
        if (fieldId == BR._all) {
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
        // Bits are read and cleared under the lock, so changes during this pass schedule a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.lanrivel.feature_top_vip_impl.select.presentation.handlers.CardHandler handler = mHandler;
        // item.selectedCard
        androidx.databinding.ObservableField<com.example.izipay.models.Card> itemSelectedCard = null;
        // item.selectedCard.get()
        com.example.izipay.models.Card itemSelectedCardGet = null;
        // item
        com.lanrivel.feature_top_vip_impl.select.presentation.models.CardSelect item = mItem;
        // item.selectedCard.get().getMask()
        java.lang.String itemSelectedCardGetMask = null;

        // 0xd is 0x8, 0x4 and 0x1 together. Example: only setHandler ran (0x2), so this test fails
        // and no text is rebound.
        if ((dirtyFlags & 0xdL) != 0) {



            if (item != null) {
                // read item.selectedCard
                itemSelectedCard = item.getSelectedCard();
            }
            // Watches the item's selectedCard as local field 0; with null, the previous observable
            // is no longer watched.
            updateRegistration(0, itemSelectedCard);


            if (itemSelectedCard != null) {
                // read item.selectedCard.get()
                itemSelectedCardGet = itemSelectedCard.get();
            }
            // With no item, no observable or no card, the mask stays null and the text is set from
            // null.
            if (itemSelectedCardGet != null) {
                // read item.selectedCard.get().getMask()
                itemSelectedCardGetMask = itemSelectedCardGet.getMask();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind; the callback reads mItem and mHandler at click time.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSelectedCardGetMask);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lanrivel.feature_top_vip_impl.select.presentation.handlers.CardHandler handler = mHandler;
        // item
        com.lanrivel.feature_top_vip_impl.select.presentation.models.CardSelect item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // Only handler is null-checked; item is passed to selectCard even when null.
        if (handlerJavaLangObjectNull) {




            handler.selectCard(item);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selectedCard
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
