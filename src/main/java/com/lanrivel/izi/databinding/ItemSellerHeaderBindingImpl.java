/*
 * Fills a seller header row from a User: names, counts, register time, last visit and rating go
 * into text views, the online flag picks the last-visit color and icon, and a boolean shows or
 * hides the rating container. setItem stores the user, ORs bit 0x1 into mDirtyFlags and asks for a
 * rebind, while invalidateAll replaces the flags with bit 0x2. executeBindings later takes and
 * clears those bits under the object lock and, when either bit is set, reads every field of the
 * user once and writes all the views in one pass. No observable fields are tracked, so a change
 * inside a User reaches the screen only through another setItem or invalidateAll.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.userapi.User;
import com.tellevik.orders.R;

public class ItemSellerHeaderBindingImpl extends ItemSellerHeaderBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id and no binding tag are found through this map; the delimiter
     * view lands in slot 10 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delimiter, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the view tree once and returns an 11-slot array, indices 0 to 10, which
     * the private constructor unpacks.
     */
    public ItemSellerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSellerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the eight views it exposes by name and 0 local observable
        // fields; each index must match where mapBindings put that view, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags mapBindings used to find the views are cleared once each view is held in a
        // field.
        this.adCount.setTag(null);
        this.adCountText.setTag(null);
        this.lastVisit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.ratingContainer.setTag(null);
        this.registerTime.setTag(null);
        this.registerTimeText.setTag(null);
        // Marks root as belonging to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Forces a first full bind, so the views are filled even before any setItem call.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x2, so the next pass rewrites every view whatever
     * item holds.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 5 is the only one accepted and goes to setItem; any other id returns false so
     * the caller can tell it was ignored, and a value that is not a User throws ClassCastException
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null user is allowed; the next pass then clears each text and passes false for the rating,
     * as traced in executeBindings.
     */
    public void setItem(@Nullable User Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means item changed; it is ORed so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 5 changed before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a setItem arriving during this pass sets
        // fresh bits and gets its own pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemReadableProductCount = null;
        String itemReadableProductCountText = null;
        java.lang.String itemReadableRegisterTimeText = null;
        java.lang.String itemRating = null;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable lastVisitAndroidDrawableOnlineTagJavaLangObjectNull = null;
        java.lang.String itemReadableReviewsCount = null;
        boolean lastVisitItemOnline = false;
        java.lang.String itemReadableRegisterTimeCount = null;
        java.lang.String itemReadableLastVisit = null;
        int lastVisitItemOnlineGreenJavaLangObjectTextColorLight = 0;
        // Read once into a local so the whole pass uses the same user even if setItem runs
        // meanwhile.
        com.lanrivel.userapi.User item = mItem;
        boolean itemRatingVisible = false;

        // Mask 0x3 covers bit 0x1 (item set) and bit 0x2 (full invalidation); with neither bit set
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: texts null, online false,
                // ratingVisible false, so the texts are emptied, the last-visit text gets
                // textColorLight and no icon, and the rating container gets false.
                if (item != null) {
                    // read item.readableRegisterTimeText
                    itemReadableRegisterTimeText = item.getReadableRegisterTimeText();
                    // read item.ratingVisible
                    itemRatingVisible = item.getRatingVisible();
                    // read item.readableProductCount
                    itemReadableProductCount = item.getReadableProductCount();
                    // read item.online
                    lastVisitItemOnline = item.getOnline();
                    // read item.readableRegisterTimeCount
                    itemReadableRegisterTimeCount = item.getReadableRegisterTimeCount();
                    // read item.readableReviewsCount
                    itemReadableReviewsCount = item.getReadableReviewsCount();
                    // read item.readableLastVisit
                    itemReadableLastVisit = item.getReadableLastVisit();
                    // read item.readableProductCountText
                    itemReadableProductCountText = item.getReadableProductCountText();
                    // read item.name
                    itemName = item.getName();
                    // read item.rating
                    itemRating = item.getRating();
                }
            // Online sets bits 0x8 and 0x20, offline bits 0x4 and 0x10, on the local copy only;
            // mDirtyFlags is not changed here.
            if((dirtyFlags & 0x3L) != 0) {
                if(lastVisitItemOnline) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // item.online ? @color/green : @color/textColorLight
            lastVisitItemOnlineGreenJavaLangObjectTextColorLight = lastVisitItemOnline ? getColorFromResource(lastVisit, com.lanrivel.izi.R.color.green) : getColorFromResource(lastVisit, com.lanrivel.izi.R.color.textColorLight);
            // item.online ? @drawable/online_tag : null
            lastVisitAndroidDrawableOnlineTagJavaLangObjectNull = lastVisitItemOnline ? AppCompatResources.getDrawable(lastVisit.getContext(), com.lanrivel.izi.R.drawable.online_tag) : null;
        }
        // Same 0x3 mask, so views are written only in the passes where the values above were read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.adCount, itemReadableProductCount);
            TextViewBindingAdapter.setText(this.adCountText, itemReadableProductCountText);
            // A null drawable leaves the last-visit text without a left icon, which is the offline
            // case; online shows online_tag.
            TextViewBindingAdapter.setDrawableLeft(this.lastVisit, lastVisitAndroidDrawableOnlineTagJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.lastVisit, itemReadableLastVisit);
            // The color was resolved above from lastVisit's context: green when online,
            // textColorLight otherwise.
            this.lastVisit.setTextColor(lastVisitItemOnlineGreenJavaLangObjectTextColorLight);
            // mboundView4 shows the readable reviews count and mboundView5 the rating; neither has
            // a public field, so only this method writes them.
            TextViewBindingAdapter.setText(this.mboundView4, itemReadableReviewsCount);
            TextViewBindingAdapter.setText(this.mboundView5, itemRating);
            TextViewBindingAdapter.setText(this.name, itemName);
            // ratingContainer's visibility follows item.ratingVisible through
            // ViewExtKt.setVisibility, so a null item passes false.
            ViewExtKt.setVisibility(this.ratingContainer, itemRatingVisible);
            TextViewBindingAdapter.setText(this.registerTime, itemReadableRegisterTimeCount);
            TextViewBindingAdapter.setText(this.registerTimeText, itemReadableRegisterTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
