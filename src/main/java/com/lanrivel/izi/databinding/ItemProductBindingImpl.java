/*
 * Binds a product card layout to a ProductUI item and a ProductHandler. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot
 * of those bits and updates only the views whose inputs changed. Two ObservableBoolean values are
 * watched through local field slots 0 and 1: the product's favorite state and the preference-side
 * adult flag. A change in either triggers a partial rebind without a new item. Clicks on the root,
 * the chat icon and the favorite view, and long clicks on the root, arrive through numbered
 * callback objects and are forwarded to the handler with the item's product, read at click time.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.generated.callback.OnClickListener;
import com.lanrivel.izi.generated.callback.OnLongClickListener;

public class ItemProductBindingImpl extends ItemProductBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * Both are passed to mapBindings and both stay null, so the view lookup uses no
     * included-layout table and no extra id-to-slot map.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These private view fields take their number from their slot in the bindings array; for
     * example mboundView15 is bindings[15].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final com.example.views.ProductItemImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback94;
    /**
     * Long-click listener with source id 2, attached to the root view; the result it reports is
     * whatever onItemLongClicked returns.
     */
    private final View.OnLongClickListener mCallback95;
    /**
     * The click listeners with source ids 3 and 4 are attached to the chat icon mboundView5 and to
     * the favorite view.
     */
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback97;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 21-slot array (indices 0 to 20)
        // with the bound views. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots this binding can register: slot 0 for the
        // favorite ObservableBoolean and slot 1 for the adult-preference ObservableBoolean. The
        // views follow in the order the parent constructor expects, so each index must match its
        // layout slot.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.example.views.CheckableAnimationView) bindings[6]
            , (com.example.views.ProductItemImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Each bound view's tag is cleared after lookup, so the markers used to find views during
        // mapBindings do not stay on the views.
        this.condition.setTag(null);
        this.favorite.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.example.views.ProductItemImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.oldPrice.setTag(null);
        this.photoIcon.setTag(null);
        this.photoLabel.setTag(null);
        this.place.setTag(null);
        this.price.setTag(null);
        this.rating.setTag(null);
        this.roundCornerFrameLayout.setTag(null);
        this.text.setTag(null);
        this.trade.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that root returns this instance.
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 1);
        // Source ids: 1 is a root click, 2 a root long click, 3 a chat icon click and 4 a favorite
        // click. The id is handed back to the _internalCallback methods to pick the handler call.
        mCallback95 = new OnLongClickListener(this, 2);
        mCallback96 = new OnClickListener(this, 3);
        mCallback97 = new OnClickListener(this, 4);
        // This runs last so that the first full pass, which attaches mCallback94 to mCallback97
        // under bit 0x10, finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it. 0x10 alone is enough because
                // every mask tested in executeBindings (0x17, 0x14, 0x15, 0x16 and 0x10) includes
                // it, so all views are rebound and the listeners are reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable callback, counts as pending until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 goes to setItem and id 4 goes to setHandler. An unknown id returns false
        // so the caller can tell the variable was not taken. A value of the wrong type fails the
        // cast.
        if (5 == variableId) {
            setItem((com.lanrivel.productdbapi.ProductUI) variable);
        }
        else if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanrivel.productdbapi.ProductUI Item) {
        // The field is written before the bit is set, so the rebind scheduled below reads the new
        // item. Bit 0x4 makes executeBindings re-read every item-derived value and re-register
        // both observables.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler Handler) {
        // Bit 0x8 is in no mask that executeBindings tests, so a new handler redraws nothing. The
        // click callbacks read mHandler when they fire, and that is how a new handler takes
        // effect.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // favorite observable and 1 for the adult flag. Returning true marks the binding dirty so
        // that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemProductObservableFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemProductPrefsCompanionIsAdult((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProductObservableFavorite(androidx.databinding.ObservableBoolean ItemProductObservableFavorite, int fieldId) {
        // Only field id 0, which is the id an ObservableBoolean reports through notifyChange, sets
        // bit 0x1. That bit reruns just the favorite read and the setChecked step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProductPrefsCompanionIsAdult(androidx.databinding.ObservableBoolean ItemProductPrefsCompanionIsAdult, int fieldId) {
        // The same rule applies to slot 1. Bit 0x2 reruns the adult-content steps, which decide
        // the visibility value of mboundView2, without re-reading the other item fields.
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
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.productdbapi.ProductUI item = mItem;
        // The item is copied once, so every read in this pass uses the same instance even if
        // setItem runs meanwhile.
        com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler handler = mHandler;

        boolean itemRatingVisible = false;
        boolean itemShowChat = false;
        com.lanrivel.productdbapi.Product itemProduct = null;
        boolean itemProductTopOrVip = false;
        boolean itemProductIsVip = false;
        java.lang.String itemProductImageUrl = null;
        int itemProductImageCount = 0;
        boolean itemProductTradeExchangeVisible = false;
        int itemProductTradeExchangeStringId = 0;
        boolean itemProductShowSale = false;
        java.lang.String itemProductSellerImageUrl = null;
        java.lang.String itemProductOldPrice = null;
        boolean itemProductShowCondition = false;
        boolean itemProductIsTop = false;
        java.lang.String itemProductCondition = null;
        java.lang.String itemProductPlace = null;
        java.lang.String itemProductRating = null;
        java.lang.String itemProductImageCountString = null;
        java.lang.String itemProductName = null;
        java.lang.String itemProductCorrectPrice = null;
        boolean itemProductTopAndVip = false;
        boolean itemProductHasImages = false;
        int itemProductTradeExchangeVisibility = 0;
        androidx.databinding.ObservableBoolean itemProductObservableFavorite = null;
        boolean itemProductFavorite = false;
        boolean itemProductIsForAdults = false;
        com.lanrivel.preferenceapi.PreferencesDataRepository.Companion itemProductPrefsCompanion = null;
        androidx.databinding.ObservableBoolean prefsCompanionIsAdult = null;
        // true when the product is for adults and the user is not confirmed as adult
        boolean flag = false;

        // run only if at least one of the values is set
        if ((dirtyFlags & 0x17L) != 0) {
            // Plain product fields are read only when the item changed or everything was
            // invalidated (0x4 or 0x10). A null item or product leaves them at their defaults, so
            // the views are bound with null texts and false flags.
            if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    // read item.ratingVisible
                    itemRatingVisible = item.getRatingVisible();
                    // read item.showChat
                    itemShowChat = item.getShowChat();
                }
            }
            // The product is read whenever any watched bit is set, because the favorite and adult
            // steps below need it even when only an observable changed.
            if (item != null) {
                // read item.product
                itemProduct = item.getProduct();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (itemProduct != null) {
                    itemProductTopOrVip = itemProduct.getTopOrVip();
                    itemProductIsVip = itemProduct.isVip();
                    itemProductImageUrl = itemProduct.getImageUrl();
                    itemProductImageCount = itemProduct.getImageCount();
                    itemProductTradeExchangeVisible = itemProduct.getTradeExchangeVisible();
                    itemProductTradeExchangeStringId = itemProduct.getTradeExchangeStringId();
                    itemProductShowSale = itemProduct.getShowSale();
                    itemProductSellerImageUrl = itemProduct.getSellerImageUrl();
                    itemProductOldPrice = itemProduct.getOldPrice();
                    itemProductShowCondition = itemProduct.getShowCondition();
                    itemProductIsTop = itemProduct.isTop();
                    itemProductCondition = itemProduct.getCondition();
                    itemProductPlace = itemProduct.getPlace();
                    itemProductRating = itemProduct.getRating();
                    itemProductImageCountString = itemProduct.getImageCountString();
                    itemProductName = itemProduct.getName();
                    itemProductCorrectPrice = itemProduct.getCorrectPrice();
                    itemProductTopAndVip = itemProduct.getTopAndVip();
                }
                if (itemProductTradeExchangeVisible) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                // read item.product.imageCount != 0
                itemProductHasImages = itemProductImageCount != 0;
                // read item.product.tradeExchangeVisible ? VISIBLE : GONE
                itemProductTradeExchangeVisibility = itemProductTradeExchangeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This runs for a favorite change, a new item or a full invalidation. Slot 0 is
            // re-registered to the current product's observable, or dropped when it is null, and a
            // null observable reads as not favorite.
            if ((dirtyFlags & 0x15L) != 0) {
                if (itemProduct != null) {
                    // read item.product.observableFavorite
                    itemProductObservableFavorite = itemProduct.getObservableFavorite();
                }
                updateRegistration(0, itemProductObservableFavorite);
                if (itemProductObservableFavorite != null) {
                    // read item.product.observableFavorite.get()
                    itemProductFavorite = itemProductObservableFavorite.get();
                }
            }
            // This runs for an adult-flag change, a new item or a full invalidation. The
            // isForAdults result picks bit 0x40, which enables the preference lookup below, or bit
            // 0x20.
            if ((dirtyFlags & 0x16L) != 0) {
                if (itemProduct != null) {
                    // read item.product.isForAdults()
                    itemProductIsForAdults = itemProduct.isForAdults();
                }
                if (itemProductIsForAdults) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Only adult products reach this block. A null companion or a null observable counts as
        // not adult, which gives flag = true. For example, isForAdults true and isAdult().get()
        // false give flag = !false = true, and true is then passed to setVisibility for
        // mboundView2.
        if ((dirtyFlags & 0x40L) != 0) {
            if (itemProduct != null) {
                // read item.product.prefsCompanion
                itemProductPrefsCompanion = itemProduct.getPrefsCompanion();
            }
            if (itemProductPrefsCompanion != null) {
                // read item.product.prefsCompanion.isAdult()
                prefsCompanionIsAdult = itemProductPrefsCompanion.isAdult();
            }
            // Slot 1 now watches the current preference observable, so a later change to it
            // reaches onChangeItemProductPrefsCompanionIsAdult and sets bit 0x2.
            updateRegistration(1, prefsCompanionIsAdult);
            flag = !(prefsCompanionIsAdult != null ? prefsCompanionIsAdult.get() : false);
        }
        // flag is reset when the adult steps did not run in this pass or the product is not for
        // adults. For example, isForAdults false gives flag false whatever the preference holds.
        if ((dirtyFlags & 0x16L) == 0 || !itemProductIsForAdults) {
            flag = false;
        }

        // Every view fed by plain item fields is rewritten together here under 0x4 or 0x10;
        // nothing in this block depends on the two observables.
        if ((dirtyFlags & 0x14L) != 0) {
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.condition, itemProductShowCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.condition, itemProductCondition);
            com.example.global.bindings.BindingAdaptersKt.loadProductCardImageToImageViewFromUrl(this.imageContainer, itemProductImageUrl);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView15, itemProductTopOrVip);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView16, itemProductIsVip);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView17, itemProductTopAndVip);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView18, itemProductIsTop);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView5, itemShowChat);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView9, itemRatingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemProductName);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.oldPrice, itemProductShowSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, itemProductOldPrice);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.photoIcon, itemProductHasImages);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.photoLabel, itemProductHasImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, itemProductPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemProductCorrectPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, itemProductRating);
            // The seller image goes into roundCornerFrameLayout, along with the ic_logo_gray
            // drawable, which is resolved from that view's context on every pass.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.roundCornerFrameLayout, itemProductSellerImageUrl, (java.lang.Float) null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.roundCornerFrameLayout.getContext(), com.lanrivel.izi.R.drawable.ic_logo_gray), true,
                    (java.lang.String) null, (java.lang.Integer) null, false);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.text, itemProductHasImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemProductImageCountString);
            // This setText overload takes a string resource id, so
            // itemProductTradeExchangeStringId must name a string resource. Visibility comes from
            // the VISIBLE/GONE choice made above.
            this.trade.setText(itemProductTradeExchangeStringId);
            this.trade.setVisibility(itemProductTradeExchangeVisibility);
        }
        // setChecked runs for a favorite change alone (0x1) as well as for a new item, so toggling
        // the observable updates the favorite view without rebinding the rest.
        if ((dirtyFlags & 0x15L) != 0) {
            this.favorite.setChecked(itemProductFavorite);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // need no rebind when the item or handler changes, because they read those fields when
        // they fire.
        if ((dirtyFlags & 0x10L) != 0) {
            this.favorite.setOnClickListener(mCallback97);
            this.mboundView0.setOnClickListener(mCallback94);
            this.mboundView0.setOnLongClickListener(mCallback95);
            this.mboundView5.setOnClickListener(mCallback96);
        }
        // mboundView2 follows flag whenever the adult steps ran in this pass.
        if ((dirtyFlags & 0x16L) != 0) {
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, flag);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 1 for the root, 3 for
        // the chat icon mboundView5 and 4 for the favorite view. An id with no case, such as 2,
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.lanrivel.productdbapi.ProductUI item = mItem;
                // handler
                com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                itemJavaLangObjectNull = (item) != (null);

                // Nothing is called unless both the handler and the item are set, so clicks that
                // come before setItem or setHandler are ignored.
                if (handlerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {
                        handler.onItemClicked(item.getProduct());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.lanrivel.productdbapi.ProductUI item = mItem;
                // handler
                com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                itemJavaLangObjectNull = (item) != (null);

                if (handlerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {
                        handler.onChatClicked(item.getProduct());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.lanrivel.productdbapi.ProductUI item = mItem;
                // handler
                com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                itemJavaLangObjectNull = (item) != (null);

                if (handlerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {
                        // The handler is only told about the click. This class sets the favorite
                        // view's checked state only in executeBindings, from the observable.
                        handler.onFavoriteClicked(item.getProduct());
                    }
                }
                break;
            }
        }
    }
    /**
     * Only source id 2 uses long clicks, so sourceId is not checked. With no handler or no item
     * this returns false, which leaves the long click unconsumed; otherwise it returns the
     * handler's answer.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanrivel.productdbapi.ProductUI item = mItem;
        // boolean result
        boolean result = false;
        // handler
        com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;


        result = false;

        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);

        if (handlerJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {
                result = handler.onItemLongClicked(item.getProduct());
            }
        }
        return result;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.product.observableFavorite
        flag 1 (0x2L): item.product.prefsCompanion.isAdult()
        flag 2 (0x4L): item
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
        flag 5 (0x20L): item.product.isForAdults() ? ... : false
        flag 6 (0x40L): item.product.isForAdults() ? !item.product.prefsCompanion.isAdult().get() : ...
        flag 7 (0x80L): item.product.tradeExchangeVisible ? ... : GONE
        flag 8 (0x100L): item.product.tradeExchangeVisible ? VISIBLE : ...
    flag mapping end*/
}
