/*
 * Binds one own-product card. It copies an OwnProduct's image, name, prices, option label, state
 * colour and text, and its view, show and favourite counts into the card's views. It sends clicks
 * on the card, the more button and the action button to an OwnProductHandler. The setters and the
 * observed stats field set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the view groups whose mask they hit. Only the nested
 * stats ObservableField is registered, so changing other item properties in place shows nothing
 * until setItem or invalidateAll runs.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.izi.R;
import com.lanrivel.izi.generated.callback.OnClickListener;
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.handlers.OwnProductHandler;
import com.lanrivel.productapi.models.ProductState;
import com.lanrivel.productapi.models.ProductStatistics;
import com.lanrivel.productapi.models.Stats;
import com.example.global.optiondialog.SelectOption;
import com.example.global.product.OwnProduct;
import com.example.views.ProductItemImageView;

/**
 * The click listeners built in the constructor call back into _internalCallbackOnClick with their
 * source id, which lets one class serve three clickable views.
 */
public class ItemOwnProductLabeledBindingImpl extends ItemOwnProductLabeledBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views take no bound values but still need fields, so their ids map them to slots
        // 12 to 15 of the bindings array; slots 0 to 11 hold the views that take values or
        // listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelContainer, 12);
        sViewsWithIds.put(R.id.eye, 13);
        sViewsWithIds.put(R.id.viewsIcon, 14);
        sViewsWithIds.put(R.id.heart, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;

    public ItemOwnProductLabeledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 16 entries because the slots read by the constructor run from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemOwnProductLabeledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the item.statistics.stats
        // ObservableField that executeBindings registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (ImageView) bindings[13]
            , (TextView) bindings[11]
            , (ImageView) bindings[15]
            , (ProductItemImageView) bindings[1]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (ImageView) bindings[14]
            , (TextView) bindings[10]
            );
        // This clears the tags that mapBindings used to find these views, so they do not linger;
        // setRootTag then links the root back to this binding.
        this.action.setTag(null);
        this.favCount.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        this.oldPrice.setTag(null);
        this.price.setTag(null);
        this.viewsCount.setTag(null);
        this.watchCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        // This schedules the first full bind, which is also the pass that attaches the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs because 0x8 is part of every mask in executeBindings
                // (0xa, 0xb, 0x8), so one full pass also covers the item and stats bits.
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
        // Variable ids 5 and 4 go to the item and handler setters; any other id returns false, so
        // the caller learns the variable does not belong to this layout.
        if (5 == variableId) {
            setItem((OwnProduct) variable);
        }
        else if (4 == variableId) {
            setHandler((OwnProductHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OwnProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies in both the 0xa and 0xb masks, so a new item refreshes every bound
            // value but does not rewire the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable OwnProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new handler changes no
            // view; the click branches read mHandler at click time, and that is enough for the new
            // handler to take effect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the stats ObservableField registered by updateRegistration; any
                // other id is ignored and reports no change.
                return onChangeItemStatisticsStats((ObservableField<Stats>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStatisticsStats(ObservableField<Stats> ItemStatisticsStats, int fieldId) {
        // Field id 0 is the whole-object notification that ObservableField.set sends; any other id
        // leaves the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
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
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusPairStatusColor = 0;
        OwnProduct item = mItem;
        SelectOption itemOption = null;
        ProductState productStateStatusPair = null;
        String imageUrl = null;
        String str1 = null;
        ProductStatistics statistics = null;
        int statsViews = 0;
        boolean itemShowMore = false;
        String statusPairStatusText = null;
        int itemNameResId = 0;
        boolean itemShowSale = false;
        OwnProductHandler handler = mHandler;
        String favoritesText = null;
        int statsShows = 0;
        String viewsText = null;
        String showsText = null;
        String str2 = null;
        Stats statisticsStatsGet = null;
        String itemCorrectPrice = null;
        int statsFavorites = 0;
        ObservableField<Stats> statisticsStats = null;

        // Mask 0xa means a new item or a full rebind. Example: setItem alone leaves dirtyFlags at
        // 0x2, and 0x2 & 0xa = 0x2, so this block reads every item property; a stats change alone
        // gives 0x1 & 0xa = 0 and skips it.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item every local keeps its default, so the texts are set to null,
                // both visibility flags to false and the option resource id to 0.
                if (item != null) {
                    // read item.imageUrl
                    imageUrl = item.getImageUrl();
                    // read item.showMore
                    itemShowMore = item.getShowMore();
                    // read item.showSale
                    itemShowSale = item.getShowSale();
                    // read item.option
                    itemOption = item.getOption();
                    // read item.name
                    str1 = item.getName();
                    // read item.correctPrice
                    itemCorrectPrice = item.getCorrectPrice();
                    // read item.oldPrice
                    str2 = item.getOldPrice();
                }


                if (itemOption != null) {
                    // read item.option.nameResId
                    itemNameResId = itemOption.getNameResId();
                }
        }
        // Mask 0xb adds the stats bit. statistics is loaded here, ahead of the state block below
        // that reads it; because 0xa is a subset of 0xb, this block has always run whenever that
        // one runs.
        if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.statistics
                    statistics = item.getStatistics();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (statistics != null) {
                    // read item.statistics.state
                    productStateStatusPair = statistics.getState();
                }


                if (productStateStatusPair != null) {
                    // read item.statistics.state.statusColor and statusText
                    statusPairStatusColor = productStateStatusPair.getStatusColor();
                    statusPairStatusText = productStateStatusPair.getStatusText();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                if (statistics != null) {
                    // read item.statistics.stats
                    statisticsStats = statistics.getStats();
                }
                // This registers the listener on local field 0, or drops it when the value is
                // null, so later set calls on the stats field reach onFieldChange; running it on
                // each item change moves the registration to the new item's field.
                updateRegistration(0, statisticsStats);


                if (statisticsStats != null) {
                    // read item.statistics.stats.get()
                    statisticsStatsGet = statisticsStats.get();
                }


                if (statisticsStatsGet != null) {
                    // read item.statistics.stats.get().views
                    statsViews = statisticsStatsGet.getViews();
                    // read item.statistics.stats.get().shows
                    statsShows = statisticsStatsGet.getShows();
                    // read item.statistics.stats.get().favorites
                    statsFavorites = statisticsStatsGet.getFavorites();
                }


                // When statistics or stats is missing the counts stay at 0, so the labels show "0"
                // rather than staying empty.
                viewsText = Integer.toString(statsViews);
                showsText = Integer.toString(statsShows);
                favoritesText = Integer.toString(statsFavorites);
        }
        // These views change only for a new item or a full rebind; a bare stats notification
        // leaves them as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdaptersKt.setSafeText(this.action, itemNameResId);
            com.example.global.bindings.BindingAdaptersKt.loadProductCardImageToImageViewFromUrl(this.imageContainer, imageUrl);
            BindingAdaptersKt.setTintId(this.mboundView2, statusPairStatusColor);
            TextViewBindingAdapter.setText(this.mboundView3, statusPairStatusText);
            ViewExtKt.setVisibility(this.more, itemShowMore);
            TextViewBindingAdapter.setText(this.name, str1);
            ViewExtKt.setVisibility(this.oldPrice, itemShowSale);
            TextViewBindingAdapter.setText(this.oldPrice, str2);
            TextViewBindingAdapter.setText(this.price, itemCorrectPrice);
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on the first bind and not
        // again on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.action.setOnClickListener(mCallback16);
            this.mboundView0.setOnClickListener(mCallback14);
            this.more.setOnClickListener(mCallback15);
        }
        // The counts refresh on any of the three bits, including a bare stats notification (0x1 &
        // 0xb = 0x1).
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.favCount, favoritesText);
            TextViewBindingAdapter.setText(this.viewsCount, viewsText);
            TextViewBindingAdapter.setText(this.watchCount, showsText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each branch copies mHandler and mItem into locals, so the null check and the call see
        // the same references even if a setter runs on another thread.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // item
                OwnProduct item = mItem;
                // handler
                OwnProductHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // With no handler set the click is dropped; the item is passed as it is and
                    // may be null.
                    handler.onProductClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                OwnProductHandler handler = mHandler;
                // item
                OwnProduct item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onMoreClicked(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                OwnProductHandler handler = mHandler;
                // item
                OwnProduct item = mItem;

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
