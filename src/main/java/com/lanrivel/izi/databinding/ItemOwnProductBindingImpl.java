/*
 * Binds an OwnProduct and an OwnProductHandler to a product card. setItem and setHandler store the
 * value, set a dirty bit under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits, reads the item's fields with null checks and writes only the views whose
 * bits are set. The item.statistics.stats ObservableField is watched as local field 0, so a change
 * inside it sets bit 0x1 and refreshes just the three count texts. Clicks on the root, the more
 * icon and the action text all go through one method that picks a handler call by source id,
 * reading the current item and handler at click time.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.R;

public class ItemOwnProductBindingImpl extends ItemOwnProductBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here; they get slots 16
        // to 18, after slots 0 to 15, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eye, 16);
        sViewsWithIds.put(R.id.viewsIcon, 17);
        sViewsWithIds.put(R.id.heart, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ItemOwnProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills 19 slots, one for each index 0 to 18 used
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemOwnProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only item.statistics.stats is registered,
        // under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (com.example.views.ProductItemImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that each bound view carried in the layout.
        this.action.setTag(null);
        this.favCount.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        this.oldPrice.setTag(null);
        this.price.setTag(null);
        this.topSubscription.setTag(null);
        this.viewsCount.setTag(null);
        this.vipSubscription.setTag(null);
        this.watchCount.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback45 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets bit 0x8, so the first executeBindings both fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x8 is in every mask executeBindings
                // tests (0xb, 0xa and 0x8), so it alone forces a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the handler bit 0x4, which
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (5 == variableId) {
                setItem((com.example.global.product.OwnProduct) variable);
            }
            else if (4 == variableId) {
                setHandler((com.lanrivel.izi.pages.myproducts.tabs.base.presentation.handlers.OwnProductHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.example.global.product.OwnProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in both the 0xb and 0xa masks, so a new item rewrites every text, image
            // and visibility, re-reads the stats field and moves its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lanrivel.izi.pages.myproducts.tabs.base.presentation.handlers.OwnProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings checks; the handler is read only when a
            // click arrives, so no view is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemStatisticsStats((androidx.databinding.ObservableField<com.lanrivel.productapi.models.Stats>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStatisticsStats(androidx.databinding.ObservableField<com.lanrivel.productapi.models.Stats> ItemStatisticsStats, int fieldId) {
        // Only the BR._all field id, which ObservableField sends when its value is replaced, sets
        // bit 0x1; any other id returns false.
        if (fieldId == com.lanrivel.izi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.global.product.OwnProduct item = mItem;
        java.lang.String itemImageUrl = null;
        boolean itemShowMore = false;
        boolean itemShowSale = false;
        com.example.global.optiondialog.SelectOption itemOption = null;
        java.lang.String itemName = null;
        java.lang.String itemCorrectPrice = null;
        java.lang.String itemOldPrice = null;
        int itemOptionColor = 0;
        int itemOptionNameResId = 0;
        com.lanrivel.productapi.models.ProductStatistics itemStatistics = null;
        com.lanrivel.productapi.models.PromoInfo itemStatisticsVipInfo = null;
        com.lanrivel.productapi.models.PromoInfo itemStatisticsTopInfo = null;
        boolean itemStatisticsTopVipVisible = false;
        boolean itemStatisticsTopAndVipVisible = false;
        boolean itemStatisticsVipInfoAutoRenew = false;
        boolean itemStatisticsVipInfoVisible = false;
        boolean itemStatisticsTopInfoVisible = false;
        boolean itemStatisticsTopInfoAutoRenew = false;
        androidx.databinding.ObservableField<com.lanrivel.productapi.models.Stats> itemStatisticsStats = null;
        com.lanrivel.productapi.models.Stats itemStatisticsStatsGet = null;
        int itemStatisticsStatsViews = 0;
        int itemStatisticsStatsShows = 0;
        int itemStatisticsStatsFavorites = 0;
        java.lang.String stringValueOfItemStatisticsStatsViews = null;
        java.lang.String stringValueOfItemStatisticsStatsShows = null;
        java.lang.String stringValueOfItemStatisticsStatsFavorites = null;

        // Mask 0xb covers stats, item and invalidateAll. Example: a stats-only change leaves 0x1,
        // which passes this test but fails 0xa, so only the chain item.statistics.stats is re-read
        // and only the three counts are rewritten.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                // With a null item every value keeps its default: null strings, false visibilities
                // and 0 for the colour and the resource id.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.showMore
                    itemShowMore = item.getShowMore();
                    // read item.showSale
                    itemShowSale = item.getShowSale();
                    // read item.option
                    itemOption = item.getOption();
                    // read item.name
                    itemName = item.getName();
                    // read item.correctPrice
                    itemCorrectPrice = item.getCorrectPrice();
                    // read item.oldPrice
                    itemOldPrice = item.getOldPrice();
                }

                // A missing option leaves colour and nameResId at 0, and those zeros are still
                // passed to the action text.
                if (itemOption != null) {
                    // read item.option.color
                    itemOptionColor = itemOption.getColor();
                    // read item.option.nameResId
                    itemOptionNameResId = itemOption.getNameResId();
                }
            }

            // item.statistics is read outside the 0xa block because the stats path below also
            // needs it on a stats-only pass.
            if (item != null) {
                // read item.statistics
                itemStatistics = item.getStatistics();
            }

            if ((dirtyFlags & 0xaL) != 0) {

                // With null statistics the badge row, both badges and both subscription marks all
                // get false.
                if (itemStatistics != null) {
                    // read item.statistics.vipInfo
                    itemStatisticsVipInfo = itemStatistics.getVipInfo();
                    // read item.statistics.topInfo
                    itemStatisticsTopInfo = itemStatistics.getTopInfo();
                    // read item.statistics.topVipVisible
                    itemStatisticsTopVipVisible = itemStatistics.isTopVipVisible();
                    // read item.statistics.topAndVipVisible
                    itemStatisticsTopAndVipVisible = itemStatistics.isTopAndVipVisible();
                }

                if (itemStatisticsVipInfo != null) {
                    // read item.statistics.vipInfo.autoRenew
                    itemStatisticsVipInfoAutoRenew = itemStatisticsVipInfo.getAutoRenew();
                    // read item.statistics.vipInfo.visible
                    itemStatisticsVipInfoVisible = itemStatisticsVipInfo.isVisible();
                }
                if (itemStatisticsTopInfo != null) {
                    // read item.statistics.topInfo.visible
                    itemStatisticsTopInfoVisible = itemStatisticsTopInfo.isVisible();
                    // read item.statistics.topInfo.autoRenew
                    itemStatisticsTopInfoAutoRenew = itemStatisticsTopInfo.getAutoRenew();
                }
            }

            if (itemStatistics != null) {
                // read item.statistics.stats
                itemStatisticsStats = itemStatistics.getStats();
            }
            // Moves the field 0 observer to the current stats field, so the field of a replaced
            // item or statistics is no longer watched; a null field just drops the observer.
            updateRegistration(0, itemStatisticsStats);

            if (itemStatisticsStats != null) {
                // read item.statistics.stats.get()
                itemStatisticsStatsGet = itemStatisticsStats.get();
            }

            // A null stats value leaves all three counts at 0, so each count text becomes "0"
            // rather than empty.
            if (itemStatisticsStatsGet != null) {
                // read item.statistics.stats.get().views
                itemStatisticsStatsViews = itemStatisticsStatsGet.getViews();
                // read item.statistics.stats.get().shows
                itemStatisticsStatsShows = itemStatisticsStatsGet.getShows();
                // read item.statistics.stats.get().favorites
                itemStatisticsStatsFavorites = itemStatisticsStatsGet.getFavorites();
            }

            // read String.valueOf(item.statistics.stats.get().views)
            stringValueOfItemStatisticsStatsViews = java.lang.String.valueOf(itemStatisticsStatsViews);
            // read String.valueOf(item.statistics.stats.get().shows)
            stringValueOfItemStatisticsStatsShows = java.lang.String.valueOf(itemStatisticsStatsShows);
            // read String.valueOf(item.statistics.stats.get().favorites)
            stringValueOfItemStatisticsStatsFavorites = java.lang.String.valueOf(itemStatisticsStatsFavorites);
        }
        // Item views are written only on bit 0x2 or 0x8, so a stats-only change leaves the image,
        // prices and badges untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeText(this.action, itemOptionNameResId);
            this.action.setTextColor(itemOptionColor);
            com.example.global.bindings.BindingAdaptersKt.loadProductCardImageToImageViewFromUrl(this.imageContainer, itemImageUrl);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView10, itemStatisticsTopVipVisible);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView11, itemStatisticsVipInfoVisible);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView13, itemStatisticsTopAndVipVisible);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView14, itemStatisticsTopInfoVisible);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.more, itemShowMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.oldPrice, itemShowSale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, itemOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemCorrectPrice);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.topSubscription, itemStatisticsTopInfoAutoRenew);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.vipSubscription, itemStatisticsVipInfoAutoRenew);
        }
        // Listeners are attached only on the invalidateAll pass; they need no refresh when the
        // item or handler changes, because both are read at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.action.setOnClickListener(mCallback46);
            this.mboundView0.setOnClickListener(mCallback44);
            this.more.setOnClickListener(mCallback45);
        }
        // The count texts are written when any of bits 0x1, 0x2 and 0x8 is set.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favCount, stringValueOfItemStatisticsStatsFavorites);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsCount, stringValueOfItemStatisticsStatsViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchCount, stringValueOfItemStatisticsStatsShows);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        com.example.global.product.OwnProduct item = mItem;
        // handler
        com.lanrivel.izi.pages.myproducts.tabs.base.presentation.handlers.OwnProductHandler handler = mHandler;



        // sourceId is the number each listener was built with in the constructor; a null handler
        // turns the click into a no-op, while a null item is passed through as it is.
        switch(sourceId) {
            case 1: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onProductClicked(item);

                }
                break;
            }
            case 2: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onMoreClicked(item);

                }
                break;
            }
            case 3: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onActionClicked(item);

                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.statistics.stats
        flag 1 (0x2L): item
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
