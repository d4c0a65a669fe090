/*
 * Binds one User and one ProductUserHandler to the views of a layout and sends clicks back to the
 * handler. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only what the
 * bits call for. The item bit or the invalidate-all bit refreshes every text, the image, the
 * online-dependent color and two visibility toggles. The click listeners are attached only on
 * invalidate-all, and both read the current item and handler when they fire.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.generated.callback.OnClickListener;

public class ItemProductUserBindingImpl extends ItemProductUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots past the bound ones: chevron
        // takes slot 13 and delimiter takes slot 14. Those two slots go straight to the base
        // constructor and are not retagged below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chevron, 13);
        sViewsWithIds.put(com.tellevik.orders.R.id.delimiter, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Source id 1 (mCallback56, set on mboundView1) and source id 2 (mCallback57, set on
     * mboundView6) are the values _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ItemProductUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array indexed by binding
        // slot, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemProductUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the order the base class declares its view fields, not in index
        // order. The 0 is the count of observable local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag the processed layout put on each bound view, so the views can carry
        // ordinary tags. Slots 13 and 14 were found by id and are left as they are.
        this.adCount.setTag(null);
        this.adCountText.setTag(null);
        this.imageContainer.setTag(null);
        this.lastVisit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.registerTime.setTag(null);
        this.registerTimeText.setTag(null);
        // Links the root view to this binding so a later lookup from the view finds it.
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 1);
        // Forces a full first pass before any variable is set. With item still null, every text
        // gets null and online reads as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every executeBindings mask includes 0x4 (0x5 for item
                // data, 0x4 for listeners), so pending item or handler bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The branch bits 0x8 and 0x10 are only ever set on the
            // local copy in executeBindings, so here this reflects bits 0x1, 0x2 and 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 4 match the ids that setItem and setHandler pass to notifyPropertyChanged. A
        // value of the wrong type fails the cast with ClassCastException, and any other id returns
        // false.
        if (5 == variableId) {
            setItem((com.lanrivel.userapi.User) variable);
        }
        else if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanrivel.userapi.User Item) {
        // The field is stored before the dirty bit is set, and executeBindings reads mItem only
        // after taking the bits, so a pass triggered by this bit sees the new item. Null is
        // accepted.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler Handler) {
        // Only bit 0x2 is set, and no block of executeBindings tests it, so a new handler redraws
        // nothing. It takes effect because the click callback reads mHandler each time it fires.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemReadableRegisterTimeText = null;
        boolean itemRatingVisible = false;
        java.lang.String itemReadableProductCountText = null;
        boolean itemOnline = false;
        java.lang.String itemReadableRegisterTimeCount = null;
        java.lang.String itemReadableReviewsCount = null;
        int lastVisitAndroidColorReadableLastVisitItemOnline0AndroidColorGreenAndroidColorTextColorLight = 0;
        java.lang.String itemReadableLastVisit = null;
        com.lanrivel.userapi.User item = mItem;
        java.lang.String itemReadableProductCount = null;
        java.lang.String itemName = null;
        com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler handler = mHandler;
        java.lang.String itemRating = null;

        // Mask 0x5 is item (0x1) or invalidate-all (0x4), so a handler-only change skips this
        // block. When item is null, every local keeps its default: null strings, and false for
        // online and ratingVisible.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.readableRegisterTimeText
                    itemReadableRegisterTimeText = item.getReadableRegisterTimeText();
                    // read item.ratingVisible
                    itemRatingVisible = item.getRatingVisible();
                    // read item.readableProductCountText
                    itemReadableProductCountText = item.getReadableProductCountText();
                    // read item.online
                    itemOnline = item.getOnline();
                    // read item.readableRegisterTimeCount
                    itemReadableRegisterTimeCount = item.getReadableRegisterTimeCount();
                    // read item.readableReviewsCount
                    itemReadableReviewsCount = item.getReadableReviewsCount();
                    // read item.readableLastVisit
                    itemReadableLastVisit = item.getReadableLastVisit();
                    // read item.readableProductCount
                    itemReadableProductCount = item.getReadableProductCount();
                    // read item.name
                    itemName = item.getName();
                    // read item.rating
                    itemRating = item.getRating();
                }
            // Records in the local copy which color branch was taken: online true sets 0x10, false
            // sets 0x8. The following line then resolves green against lastVisit when online and
            // textColorLight otherwise, so a null item gives textColorLight.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemOnline) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read ((item.online) ? (@color/green) : (@color/textColorLight))
            lastVisitAndroidColorReadableLastVisitItemOnline0AndroidColorGreenAndroidColorTextColorLight = ((itemOnline) ? (getColorFromResource(lastVisit, R.color.green)) : (getColorFromResource(lastVisit, R.color.textColorLight)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All texts, the image, the color and both visibilities are reapplied together,
            // because the item is tracked as a whole rather than per property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adCount, itemReadableProductCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adCountText, itemReadableProductCountText);
            // The URL may be null when item is null. The ic_logo_gray drawable is resolved again
            // on each pass and handed to the adapter along with it.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.imageContainer, itemImageUrl, 
                (java.lang.Float)null, 
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageContainer.getContext(), R.drawable.ic_logo_gray)
, true, (java.lang.String) null, 
                (java.lang.Integer)null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastVisit, itemReadableLastVisit);
            this.lastVisit.setTextColor(lastVisitAndroidColorReadableLastVisitItemOnline0AndroidColorGreenAndroidColorTextColorLight);
            // mboundView3 receives online and mboundView6 receives ratingVisible. Both get false
            // when item is null.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemOnline);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView6, itemRatingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemReadableReviewsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerTime, itemReadableRegisterTimeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerTimeText, itemReadableRegisterTimeText);
        }
        // Listeners are attached only on an invalidate-all pass. The callback objects never change
        // and read item and handler at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback56);
            this.mboundView6.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        com.lanrivel.userapi.User item = mItem;
        // handler
        com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler handler = mHandler;



        // Both source ids behave the same. With a handler present, the handler gets the current
        // item, which may be null, and the imageContainer view. With no handler the click is
        // ignored.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onUserClicked(item, imageContainer);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onUserClicked(item, imageContainer);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): item.online ? @color/green : @color/textColorLight (false)
        flag 4 (0x10L): item.online ? @color/green : @color/textColorLight (true)
    flag mapping end*/
}
