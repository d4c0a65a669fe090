/*
 * Binds a seller's product card to a Product item and a ProductHandler. Fourteen views are looked
 * up once, and executeBindings writes item values into them. Each bit in mDirtyFlags records one
 * kind of change: the item, the handler, the item's favorite observable, the preferences isAdult
 * observable, or everything. A group of views is rewritten only when a bit it depends on is set.
 * Setters and observable changes only set bits and call requestRebind, so views change later,
 * inside executeBindings. The four numbered callbacks read the current handler and item at the
 * moment of the click.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.example.global.bindings.BindingAdaptersKt;

/**
 * Both listener interfaces are implemented because the numbered listener objects are built with
 * this, so every click comes back through _internalCallbackOnClick or
 * _internalCallbackOnLongClick.
 */
public class ItemProductSellerBindingImpl extends ItemProductSellerBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener, com.lanrivel.izi.generated.callback.OnLongClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra views mapped by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.example.views.ProductItemImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback84;
    private final View.OnLongClickListener mCallback85;

    /**
     * mapBindings returns 14 views, at indexes 0 to 13, and the private constructor unpacks them
     * by position.
     */
    public ItemProductSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemProductSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 is item.observableFavorite and
        // slot 1 is item.prefsCompanion.isAdult, the same slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.example.views.CheckableAnimationView) bindings[6]
            , (com.example.views.ProductItemImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.condition.setTag(null);
        this.favorite.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.example.views.ProductItemImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.oldPrice.setTag(null);
        this.photoIcon.setTag(null);
        this.photoLabel.setTag(null);
        this.place.setTag(null);
        this.price.setTag(null);
        this.text.setTag(null);
        this.trade.setTag(null);
        // Once every mapped view's tag is cleared, the root is tagged with this binding so the
        // binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback87 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 4);
        // Source ids: 4 is the favorite click, 3 the mboundView5 click, 1 the root click and 2 the
        // root long click; the callback methods switch on these numbers.
        mCallback86 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.lanrivel.izi.generated.callback.OnLongClickListener(this, 2);
        // Starts fully dirty, so the first pass writes every view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of ORing it in; every mask that writes views in executeBindings
     * includes 0x10, so everything is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Id 5 goes to setItem and id 4 to setHandler, and any other id returns false to show the
     * variable is not part of this layout; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.lanrivel.productdbapi.Product) variable);
        }
        else if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 drives every item-based group: the texts, the image, the favorite state and the
     * visibility of the adult-content view.
     */
    public void setItem(@Nullable com.lanrivel.productdbapi.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x8, so a new handler redraws nothing; the click
     * callbacks still see it because they read mHandler when they fire.
     */
    public void setHandler(@Nullable com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, 0 for the favorite observable and 1
     * for isAdult; a true result means the change was recorded as a dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemPrefsCompanionIsAdult((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableFavorite(androidx.databinding.ObservableBoolean ItemObservableFavorite, int fieldId) {
        // ObservableBoolean reports a value change with fieldId 0; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrefsCompanionIsAdult(androidx.databinding.ObservableBoolean ItemPrefsCompanionIsAdult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.productdbapi.Product item = mItem;
        com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler handler = mHandler;
        java.lang.String itemImageUrl = null;
        java.lang.String itemImageCountString = null;
        java.lang.String itemCorrectPrice = null;
        java.lang.String itemOldPrice = null;
        int itemTradeExchangeStringId = 0;
        java.lang.String itemCondition = null;
        int itemImageCount = 0;
        boolean itemObservableFavorite = false;
        boolean itemShowCondition = false;
        java.lang.String itemPlace = null;
        java.lang.String itemName = null;
        int itemTradeExchangeVisibleViewVISIBLEViewGONE = 0;
        com.lanrivel.preferenceapi.PreferencesDataRepository.Companion itemPrefsCompanion = null;
        boolean itemForAdultsNotItemPrefsCompanionIsAdult = false;
        androidx.databinding.ObservableBoolean itemPrefsCompanionIsAdult = null;
        boolean itemForAdults = false;
        boolean itemShowSale = false;
        boolean itemTradeExchangeVisible = false;
        boolean itemImageCount0 = false;

        // 0x17 covers a full refresh, the item, isAdult and favorite; a change to the handler
        // alone skips all value reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // With a null item every value keeps its default, null for the texts, 0 for the counts
            // and false for the flags, and those defaults are still written to the views below.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                        // read item.imageCount
                        itemImageCount = item.getImageCount();
                        // read item.tradeExchangeVisible
                        itemTradeExchangeVisible = item.getTradeExchangeVisible();
                        // read item.place
                        itemPlace = item.getPlace();
                        // read item.imageCountString
                        itemImageCountString = item.getImageCountString();
                        // read item.tradeExchangeStringId
                        itemTradeExchangeStringId = item.getTradeExchangeStringId();
                        // read item.showCondition
                        itemShowCondition = item.getShowCondition();
                        // read item.showSale
                        itemShowSale = item.getShowSale();
                        // read item.name
                        itemName = item.getName();
                        // read item.condition
                        itemCondition = item.getCondition();
                        // read item.correctPrice
                        itemCorrectPrice = item.getCorrectPrice();
                        // read item.oldPrice
                        itemOldPrice = item.getOldPrice();
                    }
                // Bits 0x100 and 0x80 only mark, in this pass's local copy, which branch the trade
                // visibility took.
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemTradeExchangeVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read item.imageCount != 0
                    itemImageCount0 = (itemImageCount) != (0);
                    // read item.tradeExchangeVisible ? View.VISIBLE : View.GONE
                    itemTradeExchangeVisibleViewVISIBLEViewGONE = ((itemTradeExchangeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Runs when the item, isAdult or everything changed; isForAdults decides whether the
        // preferences flag matters at all.
        if((dirtyFlags & 0x16L) != 0) {
                if (item != null) {
                    // read item.isForAdults
                    itemForAdults = item.isForAdults();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(itemForAdults) {
                        // 0x40 is set only in the local copy and gates the prefsCompanion read
                        // below, so in this pass a non-adult item never reads or subscribes to
                        // isAdult.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
            // Slot 0 is moved to the current item's favorite observable, so later toggles set only
            // bit 0x1 and change only the checked state; a null item or a null observable leaves
            // the value false.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read item.observableFavorite
                    androidx.databinding.ObservableBoolean itemObservableFavorite1 = (item != null) ? item.getObservableFavorite() : null;

                    updateRegistration(0, itemObservableFavorite1);


                    if (itemObservableFavorite1 != null) {
                        // read item.observableFavorite.get()
                        itemObservableFavorite = itemObservableFavorite1.get();
                    }
            }
        }
        // Example: for an adult-only item whose isAdult holds false, the value becomes true. When
        // isAdult turns true, slot 1 reports the change, bit 0x2 triggers a new pass, and the
        // value becomes false. A missing companion or observable counts as false, which gives
        // true.
        if ((dirtyFlags & 0x40L) != 0) {
                if (item != null) {
                    // read item.prefsCompanion
                    itemPrefsCompanion = item.getPrefsCompanion();
                }


                if (itemPrefsCompanion != null) {
                    // read item.prefsCompanion.isAdult
                    itemPrefsCompanionIsAdult = itemPrefsCompanion.isAdult();
                }

                updateRegistration(1, itemPrefsCompanionIsAdult);

                // read !item.prefsCompanion.isAdult.get()
                itemForAdultsNotItemPrefsCompanionIsAdult = !((itemPrefsCompanionIsAdult != null) ? itemPrefsCompanionIsAdult.get() : false);
        }
        // read item.isForAdults ? !item.prefsCompanion.isAdult.get() : false
        if ((dirtyFlags & 0x16L) == 0 || !itemForAdults) {
            // Reached when the adult group is not dirty or the item is not for adults; the
            // mboundView2 write is then either skipped or given false.
            itemForAdultsNotItemPrefsCompanionIsAdult = false;
        }

        // photoIcon, photoLabel and text share one flag, imageCount != 0, so the three always
        // change visibility together; with 0 photos all three get false.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewExtKt.setVisibility(this.condition, itemShowCondition);
            TextViewBindingAdapter.setText(this.condition, itemCondition);
            BindingAdaptersKt.loadProductCardImageToImageViewFromUrl(this.imageContainer, itemImageUrl);
            TextViewBindingAdapter.setText(this.name, itemName);
            ViewExtKt.setVisibility(this.oldPrice, itemShowSale);
            TextViewBindingAdapter.setText(this.oldPrice, itemOldPrice);
            ViewExtKt.setVisibility(this.photoIcon, itemImageCount0);
            ViewExtKt.setVisibility(this.photoLabel, itemImageCount0);
            TextViewBindingAdapter.setText(this.place, itemPlace);
            TextViewBindingAdapter.setText(this.price, itemCorrectPrice);
            ViewExtKt.setVisibility(this.text, itemImageCount0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemImageCountString);
            // The trade text is a string resource id, and the trade view is VISIBLE or GONE
            // according to tradeExchangeVisible.
            this.trade.setText(itemTradeExchangeStringId);
            this.trade.setVisibility(itemTradeExchangeVisibleViewVISIBLEViewGONE);
        }
        // Only the checked state depends on the favorite observable, so toggling favorite touches
        // just this view.
        if ((dirtyFlags & 0x15L) != 0) {

            this.favorite.setChecked(itemObservableFavorite);
        }
        // Listeners are attached only on a full refresh, because they read mHandler and mItem at
        // click time and need no reattaching when either changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.favorite.setOnClickListener(mCallback87);
            this.mboundView0.setOnClickListener(mCallback84);
            this.mboundView0.setOnLongClickListener(mCallback85);
            this.mboundView5.setOnClickListener(mCallback86);
        }
        // The visibility of mboundView2 follows the adult-content result worked out above.
        if ((dirtyFlags & 0x16L) != 0) {

            ViewExtKt.setVisibility(this.mboundView2, itemForAdultsNotItemPrefsCompanionIsAdult);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only the handler is null-checked; the item is passed on as it is and may be null, and
        // with no handler a click does nothing.
        switch(sourceId) {
            case 3: {
                // handler
                com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler handler = mHandler;
                // item
                com.lanrivel.productdbapi.Product item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onChatClicked(item);
                }
                break;
            }
            case 1: {
                // handler
                com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler handler = mHandler;
                // item
                com.lanrivel.productdbapi.Product item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onItemClicked(item);
                }
                break;
            }
            case 4: {
                // handler
                com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler handler = mHandler;
                // item
                com.lanrivel.productdbapi.Product item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onFavoriteClicked(item);
                }
                break;
            }
        }
    }
    /**
     * Only the root long click, source 2, uses this listener, so no switch is needed; with no
     * handler it returns false and the long click is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler handler = mHandler;
        // item
        com.lanrivel.productdbapi.Product item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            return handler.onItemLongClicked(item);
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.observableFavorite
        flag 1 (0x2L): item.prefsCompanion.isAdult
        flag 2 (0x4L): item
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
        flag 5 (0x20L): item.isForAdults ? !item.prefsCompanion.isAdult.get() : false
        flag 6 (0x40L): item.isForAdults ? !item.prefsCompanion.isAdult.get() : false
        flag 7 (0x80L): item.tradeExchangeVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): item.tradeExchangeVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
