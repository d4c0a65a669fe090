/*
 * Binds a favorite-search row: a RoundKornerFrameLayout root that takes clicks, and an ImageView
 * whose drawable follows the item's ObservableBoolean favorite state. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits, picks the blue or
 * the gray-border drawable, and registers observableFavorite as local field 0 so later toggles
 * come back through onFieldChange. A click calls the handler's onFavoriteClicked without passing
 * the item. Every method reads or writes mDirtyFlags inside synchronized(this).
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;

public class ItemFavoriteSearchBindingImpl extends ItemFavoriteSearchBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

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
    private final com.example.views.round.RoundKornerFrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Built once with this binding as its Listener and id 1, then attached to the root on each
     * full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public ItemFavoriteSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 mapped views: index 0 is the root frame layout and index 1 is the icon ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the slot that holds observableFavorite.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.example.views.round.RoundKornerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The lookup tags are cleared after capture, and the root tag links this binding to root
        // so bind can find it.
        setRootTag(root);
        // listeners
        mCallback91 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 so the click listener is installed before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks executeBindings uses, 0xd and 0x8, so on its own it
                // reapplies both the listener and the icon.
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
        // Any id other than handler or item returns false without changing state.
        if (com.lanrivel.izi.BR.handler == variableId) {
            setHandler((com.lanrivel.izi.pages.catalog.favorite.handlers.FavoriteSearchHandler) variable);
        }
        else if (com.lanrivel.izi.BR.item == variableId) {
            setItem((com.lanrivel.izi.pages.catalog.favorite.models.FavoriteSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.catalog.favorite.handlers.FavoriteSearchHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 is in neither 0xd nor 0x8, so swapping the handler redraws nothing. The click
            // path reads mHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanrivel.izi.BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.catalog.favorite.models.FavoriteSearch Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so a new item re-reads observableFavorite and selects the icon
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanrivel.izi.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableFavorite(androidx.databinding.ObservableBoolean ItemObservableFavorite, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1. That is how ObservableBoolean.set
        // reports, so toggling favorite redraws the icon.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under one lock, so a setter that runs during binding leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.catalog.favorite.handlers.FavoriteSearchHandler handler = mHandler;
        com.lanrivel.izi.pages.catalog.favorite.models.FavoriteSearch item = mItem;
        boolean itemObservableFavoriteGet = false;
        androidx.databinding.ObservableBoolean itemObservableFavorite = null;
        android.graphics.drawable.Drawable ItemObservableFavoriteIsicFavoriteBlue24dpItemObservableFavoriteIsMViewsMboundView1ContextDrawableIcFavoriteBorderGray24dp = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.observableFavorite
                    itemObservableFavorite = item.getObservableFavorite();
                }
                // Also runs with null, which drops the listener on the previous item's
                // observableFavorite.
                updateRegistration(0, itemObservableFavorite);


                // true selects ic_favorite_blue_24dp and false selects
                // ic_favorite_border_gray_24dp. With a null item or observable the value stays
                // false, so an unset item shows the gray border icon.
                if (itemObservableFavorite != null) {
                    // read item.observableFavorite.get()
                    itemObservableFavoriteGet = itemObservableFavorite.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemObservableFavoriteGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.observableFavorite.get() ? @drawable/ic_favorite_blue_24dp : @drawable/ic_favorite_border_gray_24dp
                ItemObservableFavoriteIsicFavoriteBlue24dpItemObservableFavoriteIsMViewsMboundView1ContextDrawableIcFavoriteBorderGray24dp = ((itemObservableFavoriteGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_favorite_blue_24dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_favorite_border_gray_24dp)));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Guarded by 0x8 only, so this runs on construction and invalidateAll, not on every
            // item change.
            this.mboundView0.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs when 0x1, 0x4 or 0x8 is set. After only setHandler (0x2) the icon is left as it
            // is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, ItemObservableFavoriteIsicFavoriteBlue24dpItemObservableFavoriteIsMViewsMboundView1ContextDrawableIcFavoriteBorderGray24dp);
        }
    }
    /**
     * sourceId and the clicked view are ignored. With no handler set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lanrivel.izi.pages.catalog.favorite.handlers.FavoriteSearchHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onFavoriteClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableFavorite
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.observableFavorite.get() ? @drawable/ic_favorite_blue_24dp : @drawable/ic_favorite_border_gray_24dp
        flag 5 (0x20L): item.observableFavorite.get() ? @drawable/ic_favorite_blue_24dp : @drawable/ic_favorite_border_gray_24dp
    flag mapping end*/
}
