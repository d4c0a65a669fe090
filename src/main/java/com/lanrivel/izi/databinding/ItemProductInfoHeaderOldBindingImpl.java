/*
 * Binds a product header item and a click handler to a row of seven mapped views: date, favorite
 * toggle, name, old price, place, price and the root ConstraintLayout. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes those
 * bits, reads the item's getters once and pushes the values to the views. The favorite view gets
 * one shared click listener, attached only on a full invalidation. Clicks come back through
 * _internalCallbackOnClick, which reads the current handler at click time, so replacing the
 * handler needs no rebinding.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.generated.callback.OnClickListener;

public class ItemProductInfoHeaderOldBindingImpl extends ItemProductInfoHeaderOldBinding implements OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views found only by id, so
     * every bindings slot comes from the layout's tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemProductInfoHeaderOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of view slots mapBindings fills. Slot 0 is the root layout, and
        // slots 1 to 6 go to the base class's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProductInfoHeaderOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (com.example.views.CheckableAnimationView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.date.setTag(null);
        this.favorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.oldPrice.setTag(null);
        this.place.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only source in this layout, so _internalCallbackOnClick never needs
        // to read sourceId.
        mCallback1 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets the flags to exactly 0x4, replacing the -1 start value. Since 0x4
        // passes both the 0x6 and the 0x4 tests in executeBindings, the first pass writes every
        // view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards every read and write of mDirtyFlags. Without it, a bit set by a
        // setter could be lost between executeBindings' read and its reset to zero.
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
        // Ids 4 and 5 match the ids that setHandler and setItem pass to notifyPropertyChanged. Any
        // other id changes nothing and returns false.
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
        // Bit 0x1 falls outside both masks tested in executeBindings, so a new handler causes no
        // view writes. Clicks pick it up by reading mHandler directly.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.productapi.models.ProductHeader Item) {
        // Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites all text, the favorite
        // state and the old-price visibility.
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
        // The flags are copied and cleared in one locked step. A setter called while the views are
        // being written then sets a fresh bit for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when item is null: every text is set to null,
        // favorite is unchecked and the old-price visibility gets false.
        java.lang.String itemPlace = null;
        boolean itemFavorite = false;
        java.lang.String itemReadableDate = null;
        boolean itemShowSale = false;
        com.lanrivel.izi.pages.productcard.presentation.handlers.ProductHeaderHandler handler = mHandler;
        java.lang.String itemPrice = null;
        com.lanrivel.productapi.models.ProductHeader item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemOldPrice = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // For example, after setItem(null) the flags are 0x2, and 0x2 & 0x6 = 2. The
                // branch is entered, but the getters are skipped and the defaults are written.
                if (item != null) {
                    // read item.showSale
                    itemShowSale = item.getShowSale();
                    // read item.place
                    itemPlace = item.getPlace();
                    // read item.favorite
                    itemFavorite = item.getFavorite();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.oldPrice
                    itemOldPrice = item.getOldPrice();
                    // read item.readableDate
                    itemReadableDate = item.getReadableDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemReadableDate);
            this.favorite.setChecked(itemFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            // The old price's visibility and its text are set in the same pass, from showSale and
            // oldPrice respectively.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.oldPrice, itemShowSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, itemOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, itemPlace);
            com.example.global.bindings.BindingAdaptersKt.setProductPrice(this.price, itemPrice);
        }
        // Only the 0x4 bit from invalidateAll reattaches the listener. A setItem alone (0x2)
        // leaves the existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.favorite.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        com.lanrivel.izi.pages.productcard.presentation.handlers.ProductHeaderHandler handler = mHandler;



        // When no handler is set, the click is silently ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onFavoriteClicked();
        }
    }
}
