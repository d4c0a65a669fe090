/*
 * Binds a product header's name, price, old price and favorite state to its views and sends
 * favorite taps to a handler. Setters record dirty bits and request a rebind. executeBindings
 * takes and clears those bits under the lock and, when the item bit or the full-invalidation bit
 * is set, rewrites all views from one read of the item. A true showStatus gives the name and price
 * the textHint color, otherwise textColorDark. The click listener is attached only on a full
 * invalidation, and the handler is read at tap time.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.izi.R;

public class ItemProductInfoHeaderBindingImpl extends ItemProductInfoHeaderBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills five slots: root 0, price
        // 1, old price 2, name 3, favorite 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 handler, 0x2 item, 0x4 full invalidation; the initial -1 is replaced by 0x4 in the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemProductInfoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductInfoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.example.views.CheckableAnimationView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.favorite.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.oldPrice.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the view mask 0x6 and the listener test, so a full
                // invalidation redoes every binding.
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
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.productcard.presentation.handlers.ProductHeaderHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.productapi.models.ProductHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.productcard.presentation.handlers.ProductHeaderHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is outside mask 0x6, so a new handler changes no views and is picked up at
            // the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.productapi.models.ProductHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so every item-driven view is rewritten on the next pass.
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
        // Copying and clearing under the lock keeps bits set by a setter mid-bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.productcard.presentation.handlers.ProductHeaderHandler handler = mHandler;
        int itemShowStatusViewColorTextHintTextColorDark = 0;
        boolean itemShowSale = false;
        java.lang.String itemName = null;
        boolean favoriteVisible = false;
        java.lang.String itemPrice = null;
        boolean itemShowStatus = false;
        java.lang.String itemOldPrice = null;
        boolean itemFavorite = false;
        int itemShowStatusViewColorTextHintTextColorDark1 = 0;
        com.lanrivel.productapi.models.ProductHeader item = mItem;

        // 0x6 is the item bit 0x2 plus the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item showStatus stays false, so the favorite visibility is true and
                // unchecked, both text colors are textColorDark, the old price visibility is false
                // and all texts are null.
                if (item != null) {
                    // read item.showSale
                    itemShowSale = item.getShowSale();
                    // read item.showStatus
                    itemShowStatus = item.getShowStatus();
                    // read item.favorite
                    itemFavorite = item.getFavorite();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.oldPrice
                    itemOldPrice = item.getOldPrice();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(itemShowStatus) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(itemShowStatus) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                            // Each color is resolved through its own target view from the same
                            // showStatus flag; for example, showStatus true gives both name and
                            // price textHint.
                            itemShowStatusViewColorTextHintTextColorDark = itemShowStatus ?
                                    getColorFromResource(this.name, R.color.textHint) :
                                    getColorFromResource(this.name, R.color.textColorDark);
                            itemShowStatusViewColorTextHintTextColorDark1 = itemShowStatus ?
                                    getColorFromResource(this.price, R.color.textHint) :
                                    getColorFromResource(this.price, R.color.textColorDark);
                }
                // the favorite button is hidden while a status is shown
                favoriteVisible = !itemShowStatus;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtKt.setVisibility(this.favorite, favoriteVisible);
            this.favorite.setChecked(itemFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            this.name.setTextColor(itemShowStatusViewColorTextHintTextColorDark);
            // The old price's visibility follows showSale alone, independent of showStatus.
            ViewExtKt.setVisibility(this.oldPrice, itemShowSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, itemOldPrice);
            // The price goes through the shared setProductPrice adapter instead of plain setText.
            com.example.global.bindings.BindingAdaptersKt.setProductPrice(this.price, itemPrice);
            this.price.setTextColor(itemShowStatusViewColorTextHintTextColorDark1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener needs no variable, so it is set only on a full invalidation.
            this.favorite.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lanrivel.izi.pages.productcard.presentation.handlers.ProductHeaderHandler handler = mHandler;
        // Only one callback exists, so sourceId is not checked; the handler is copied once, and a
        // null handler makes the tap do nothing.
        boolean handlerJavaLangObjectNull = false;


        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onFavoriteClicked();
        }
    }
}
