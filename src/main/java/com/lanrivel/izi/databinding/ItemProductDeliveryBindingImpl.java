/*
 * Binds a delivery block item to a layout of toggleable banners, location and delivery texts and
 * an included free-delivery banner binding, and forwards taps on three containers to a handler.
 * Callers set an item and a handler. Each setter marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Item-driven views refresh when the item bit or the full-invalidation
 * bit is set, while click listeners are attached only on a full invalidation. The included banner
 * binding is observed as local field 0, and invalidation, lifecycle owner, pending-binding checks
 * and every binding pass are passed on to it.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.banners_api.databinding.ItemJustinFreeProductBannerBinding;
import com.lanrivel.core_ui_ext.ViewExtKt;

/**
 * Implementing the listener interface lets the three click callbacks, each created with its own
 * source id, call back into _internalCallbackOnClick on this instance.
 */
public class ItemProductDeliveryBindingImpl extends ItemProductDeliveryBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the count passed to mapBindings; slot 12 is reserved for the root of
        // the included banner layout, which sits inside the view in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_justin_free_product_banner"},
            new int[] {12},
            new int[] {com.lanrivel.izi.R.layout.item_justin_free_product_banner});
        // Views that have ids but no binding expressions still get fixed slots, 13 and 14, so they
        // can be handed to the base class as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.justinNewPricesTitle, 13);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.justinNewPricesSubtitle, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    private final com.example.views.round.RoundKornerFrameLayout bannerContainer;
    @NonNull
    private final android.widget.TextView locationTextView;
    @Nullable
    private final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout safePaymentContainer;
    @NonNull
    private final android.widget.TextView bannerText;
    @NonNull
    private final android.widget.TextView additionalTextView;
    @NonNull
    private final android.widget.ImageView bannerIcon;
    @NonNull
    private final android.widget.LinearLayout justinNewPricesContainer;
    @NonNull
    private final android.widget.LinearLayout meestFreeDeliveryContainer;
    @NonNull
    private final android.widget.TextView deliveryTextView;
    @NonNull
    private final android.widget.LinearLayout locationContainer;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Bit meanings: 0x1 the included banner binding changed, 0x2 handler set, 0x4 item set, 0x8
     * full invalidation; the initial -1 is replaced by 0x8 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemProductDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the inflated views into a 15-element array indexed by the slots
        // above, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemProductDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ItemJustinFreeProductBannerBinding) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Registering the included binding as a child lets its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.justFreeDeliveryBlock);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Each located view's tag is reset to null so the tag used during mapping does not stay on
        // the view.
        this.rootContainer.setTag(null);
        this.bannerContainer = (com.example.views.round.RoundKornerFrameLayout) bindings[1];
        this.bannerContainer.setTag(null);
        this.locationTextView = (android.widget.TextView) bindings[10];
        this.locationTextView.setTag(null);
        this.divider = (android.view.View) bindings[11];
        this.divider.setTag(null);
        this.safePaymentContainer = (android.widget.LinearLayout) bindings[2];
        this.safePaymentContainer.setTag(null);
        this.bannerText = (android.widget.TextView) bindings[3];
        this.bannerText.setTag(null);
        this.additionalTextView = (android.widget.TextView) bindings[4];
        this.additionalTextView.setTag(null);
        this.bannerIcon = (android.widget.ImageView) bindings[5];
        this.bannerIcon.setTag(null);
        this.justinNewPricesContainer = (android.widget.LinearLayout) bindings[6];
        this.justinNewPricesContainer.setTag(null);
        this.meestFreeDeliveryContainer = (android.widget.LinearLayout) bindings[7];
        this.meestFreeDeliveryContainer.setTag(null);
        this.deliveryTextView = (android.widget.TextView) bindings[8];
        this.deliveryTextView.setTag(null);
        this.locationContainer = (android.widget.LinearLayout) bindings[9];
        this.locationContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the branch in _internalCallbackOnClick; each callback
        // object is created once and reused across rebinds.
        mCallback8 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits, but 0x8 alone passes both the
                // item mask 0xc and the listener test, so no view update is skipped.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches its views.
        justFreeDeliveryBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the setters use; the included binding is
            // consulted only when this binding has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (justFreeDeliveryBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 4 is the handler and 5 the item; any other id returns false to tell the caller
     * it was not accepted, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.productcard.presentation.handlers.ProductDeliveryBlockHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.productcard.models.ProductDeliveryUIBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.productcard.presentation.handlers.ProductDeliveryBlockHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so a new handler updates no
            // views; it is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.productcard.models.ProductDeliveryUIBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc, so the next pass rereads every item property and
            // rewrites all item-driven views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        justFreeDeliveryBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJustFreeDeliveryBlock((ItemJustinFreeProductBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJustFreeDeliveryBlock(ItemJustinFreeProductBannerBinding JustFreeDeliveryBlock, int fieldId) {
        // Only field id 0 marks bit 0x1. Example: with 0x1 alone, masks 0xc and 0x8 are both
        // clear, so executeBindings skips this layout's views and only runs the included binding.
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
        // Flags are copied and cleared in one locked step, so a setter that runs during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.productcard.presentation.handlers.ProductDeliveryBlockHandler handler = mHandler;
        int itemBannerTextId = 0;
        int itemBannerIconId = 0;
        java.lang.String itemAdditionalText = null;
        boolean itemJustinFreeDeliveryBannerVisible = false;
        boolean itemLocationVisible = false;
        boolean itemLocationVisibleOrBannerVisible = false;
        boolean itemJustinNewPricesBannerVisible = false;
        java.lang.CharSequence itemLocationText = null;
        boolean itemMeestFreeDeliveryBannerVisible = false;
        // Reading mItem once into a local keeps every view in this pass on the same item even if
        // setItem runs meanwhile.
        com.lanrivel.izi.pages.productcard.models.ProductDeliveryUIBlock item = mItem;
        java.lang.CharSequence itemDeliveryText = null;
        boolean itemSafePaymentBannerVisible = false;
        boolean itemBannerVisible = false;

        // 0xc is the item bit 0x4 plus the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item every local keeps its default: all visibility flags are false,
                // the three texts are null and both resource ids are 0.
                if (item != null) {
                    // read item.safePaymentBannerVisible
                    itemSafePaymentBannerVisible = item.getSafePaymentBannerVisible();
                    // read item.bannerTextId
                    itemBannerTextId = item.getBannerTextId();
                    // read item.bannerVisible
                    itemBannerVisible = item.getBannerVisible();
                    // read item.bannerIconId
                    itemBannerIconId = item.getBannerIconId();
                    // read item.justinFreeDeliveryBannerVisible
                    itemJustinFreeDeliveryBannerVisible = item.getJustinFreeDeliveryBannerVisible();
                    // read item.locationVisible
                    itemLocationVisible = item.getLocationVisible();
                    // read item.meestFreeDeliveryBannerVisible
                    itemMeestFreeDeliveryBannerVisible = item.getMeestFreeDeliveryBannerVisible();
                    // read item.justinNewPricesBannerVisible
                    itemJustinNewPricesBannerVisible = item.getJustinNewPricesBannerVisible();
                    // read item.additionalText
                    itemAdditionalText = item.getAdditionalText();
                    // read item.locationText
                    itemLocationText = item.getLocationText();
                    // read item.deliveryText
                    itemDeliveryText = item.getDeliveryText();
                }


                if ((dirtyFlags & 0xcL) != 0) {
                    if(itemLocationVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // the divider is shown when either the location or the banner is visible
            itemLocationVisibleOrBannerVisible = itemLocationVisible || itemBannerVisible;
        }

        // Example: an item with locationVisible false and bannerVisible true passes false for the
        // location container and true for both the banner container and the divider.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewExtKt.setVisibility(this.justFreeDeliveryBlock.getRoot(), itemJustinFreeDeliveryBannerVisible);
            ViewExtKt.setVisibility(this.bannerContainer, itemBannerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTextView, itemLocationText);
            ViewExtKt.setVisibility(this.divider, itemLocationVisibleOrBannerVisible);
            ViewExtKt.setVisibility(this.safePaymentContainer, itemSafePaymentBannerVisible);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setFormattedText(this.bannerText, itemBannerTextId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalTextView, itemAdditionalText);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeImage(this.bannerIcon, itemBannerIconId);
            ViewExtKt.setVisibility(this.justinNewPricesContainer, itemJustinNewPricesBannerVisible);
            ViewExtKt.setVisibility(this.meestFreeDeliveryContainer, itemMeestFreeDeliveryBannerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTextView, itemDeliveryText);
            ViewExtKt.setVisibility(this.locationContainer, itemLocationVisible);
        }
        // Listeners depend on no variable, so they are attached only when 0x8 is set, which only
        // invalidateAll does.
        if ((dirtyFlags & 0x8L) != 0) {
            this.safePaymentContainer.setOnClickListener(mCallback7);
            this.justinNewPricesContainer.setOnClickListener(mCallback8);
            this.meestFreeDeliveryContainer.setOnClickListener(mCallback9);
        }
        // The included binding's pending work runs on every pass, whichever bits were set here.
        executeBindingsOn(this.justFreeDeliveryBlock);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was created with: 1 the safe-payment container, 2 the
        // new-prices container, 3 the free-delivery container.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.lanrivel.izi.pages.productcard.presentation.handlers.ProductDeliveryBlockHandler handler = mHandler;
                // Handler and item are copied to locals first, so a concurrent setter cannot swap
                // them between the null check and the call; with no handler the tap is ignored.
                boolean handlerJavaLangObjectNull = false;
                // item
                com.lanrivel.izi.pages.productcard.models.ProductDeliveryUIBlock item = mItem;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);




                if (handlerJavaLangObjectNull) {






                    // The item is passed as it is and is null if none was set.
                    handler.onBannerClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.lanrivel.izi.pages.productcard.presentation.handlers.ProductDeliveryBlockHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;


                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onJustinNewPriceBannerClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.lanrivel.izi.pages.productcard.presentation.handlers.ProductDeliveryBlockHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;


                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onMeestFreeDeliveyClicked();
                }
                break;
            }
        }
    }
}
