/*
 * Binds one order-product row to an OrderProduct item and a ProductHandler. The setters record
 * which input changed in the mDirtyFlags bitmask and request a rebind. executeBindings later reads
 * the item's getters and pushes text, visibility and images into the mapped views. The constructor
 * creates four click listeners with ids 1 to 4, but they are attached only on a full pass (bit
 * 0x4). Each click comes back through _internalCallbackOnClick, which reads the current handler
 * and item at click time, so a handler-only change needs no view update.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.BR;
import com.tellevik.orders.R;

/**
 * Implementing the Listener interface is what lets every click listener created below call back
 * into _internalCallbackOnClick on this instance.
 */
public class ItemOrderProductBindingImpl extends ItemOrderProductBinding implements com.tellevik.orders.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all twelve views
        // through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback45;
    /**
     * Field names do not follow the id order: mCallback44 is id 1 (mboundView1), mCallback45 is id
     * 2 (mboundView7), mCallback46 is id 3 (mboundView8) and mCallback47 is id 4 (mboundView9).
     */
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback44;

    public ItemOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 12 views in an array indexed by binding slot,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields; none are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.example.views.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once each view is held in a field, the tag that was used to locate it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        // This ties the root view back to this binding so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback47 = new com.tellevik.orders.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.tellevik.orders.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.tellevik.orders.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.tellevik.orders.generated.callback.OnClickListener(this, 1);
        // Runs last, once every field and listener exists, and schedules the first full bind,
        // which is also the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own passes both the 0x4 test and the 0x6
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids; a value of the wrong type for a known id fails the cast
        // with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.global.handlers.ProductHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.tellevik.orders.confirmation.models.OrderProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.tellevik.orders.global.handlers.ProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 triggers no view update in executeBindings; a new handler takes effect
            // because the click callbacks read mHandler when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tellevik.orders.confirmation.models.OrderProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so a new item refreshes all text, visibility and
            // images without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that races with this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemBuyerName = null;
        // Every local starts as null or false, so a null item clears the texts and images and
        // hides the rating views.
        com.tellevik.orders.global.handlers.ProductHandler handler = mHandler;
        boolean itemRatingVisible = false;
        com.tellevik.orders.confirmation.models.OrderProduct item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemBuyerImageUrl = null;
        java.lang.String itemRating = null;
        java.lang.String itemPrice = null;

        // For example, setItem alone gives 0x2, and 0x2 & 0x6 = 2, so the getters are read;
        // setHandler alone gives 0x1, and 0x1 & 0x6 = 0, so this is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.buyerName
                    itemBuyerName = item.getBuyerName();
                    // read item.ratingVisible
                    itemRatingVisible = item.getRatingVisible();
                    // read item.name
                    itemName = item.getName();
                    // read item.buyerImageUrl
                    itemBuyerImageUrl = item.getBuyerImageUrl();
                    // read item.rating
                    itemRating = item.getRating();
                    // read item.price
                    itemPrice = item.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.mboundView1.setOnClickListener(mCallback44);
            // Listeners go on only in the full pass guaranteed by the constructor's invalidateAll;
            // views 1, 7, 8 and 9 then stay wired, and later item changes do not touch them.
            this.mboundView7.setOnClickListener(mCallback45);
            this.mboundView8.setOnClickListener(mCallback46);
            this.mboundView9.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, itemRatingVisible);
            // The rating text and the two views on either side share the single ratingVisible
            // flag.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView5, itemRatingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemRating);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView6, itemRatingVisible);
            // The product image passes 8.0F and no fallback drawable, while the buyer image at 196
            // passes no float but the ic_logo_gray drawable.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView8, itemImageUrl, (java.lang.Float) 8.0F   , (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.String) null, (java.lang.Integer) null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, itemName);
            // The price goes through a separate adapter instead of plain setText.
            com.example.global.bindings.BindingAdaptersKt.setProductPrice(this.productPrice, itemPrice);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.userImage, itemBuyerImageUrl, (java.lang.Float) null   , androidx.appcompat.content.res.AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_logo_gray), (java.lang.Boolean) null, (java.lang.String) null, (java.lang.Integer) null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemBuyerName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor. Id 1 sends the buyer id to
        // onUserClicked, and ids 2 to 4 all send the product id to onProductClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.tellevik.orders.global.handlers.ProductHandler handler = mHandler;
                // item
                com.tellevik.orders.confirmation.models.OrderProduct item = mItem;



                // The handler and item were copied into locals so a concurrent setter cannot null
                // them between the check and the call; the click is ignored if either is null.
                boolean handlerJavaLangObjectNull = false;
                // handler
                handlerJavaLangObjectNull = (handler) != (null);
                // item
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {


                    // Clicking the buyer row reports getBuyerId, not the product id.
                    handler.onUserClicked(item.getBuyerId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.tellevik.orders.global.handlers.ProductHandler handler = mHandler;
                // item
                com.tellevik.orders.confirmation.models.OrderProduct item = mItem;



                boolean handlerJavaLangObjectNull = false;
                // handler
                handlerJavaLangObjectNull = (handler) != (null);
                // item
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {


                    // Id 2 comes from mboundView7.
                    handler.onProductClicked(item.getId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.tellevik.orders.global.handlers.ProductHandler handler = mHandler;
                // item
                com.tellevik.orders.confirmation.models.OrderProduct item = mItem;



                boolean handlerJavaLangObjectNull = false;
                // handler
                handlerJavaLangObjectNull = (handler) != (null);
                // item
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {


                    // Id 3 comes from the product image mboundView8 and does the same as ids 2 and
                    // 4.
                    handler.onProductClicked(item.getId());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.tellevik.orders.global.handlers.ProductHandler handler = mHandler;
                // item
                com.tellevik.orders.confirmation.models.OrderProduct item = mItem;



                boolean handlerJavaLangObjectNull = false;
                // handler
                handlerJavaLangObjectNull = (handler) != (null);
                // item
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {


                    // Id 4 comes from mboundView9.
                    handler.onProductClicked(item.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
