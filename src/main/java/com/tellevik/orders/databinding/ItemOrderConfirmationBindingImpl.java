/*
 * Binds an OrderConfirmation item and an OrderConfirmationHandler to a fixed tree of sixteen views
 * that show price, prepayment, post-payment, commission and a confirm button. The setters and the
 * observable item.enabled only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates just the views whose inputs
 * changed. Two click listeners are attached once and route through _internalCallbackOnClick by
 * source id, reading the current handler at click time. The mapping from flag bits to inputs is
 * listed after the class body.
 */
package com.tellevik.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellevik.general.models.Pricing;
import com.tellevik.orders.BR;
import com.tellevik.orders.R;

public class ItemOrderConfirmationBindingImpl extends ItemOrderConfirmationBinding implements com.tellevik.orders.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending changes: 0x1 item.enabled, 0x2 item, 0x4 handler, 0x8 full rebind, and
     * 0x10 to 0x80 for branch choices made within a pass. It starts with every bit set, and the
     * constructor's invalidateAll then replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 serves the image mboundView12 and calls onOrderTotalInfoClicked; mCallback2
     * serves the button mboundView14 and calls confirm.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ItemOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 matches the views indexed 0 to 15. Because sIncludes and sViewsWithIds are
        // both null, mapBindings fills the array only from views that carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used at index 0 for item.enabled through
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.example.views.SimplePrimaryButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to the root view, so a later bind or getBinding on that
        // view returns this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tellevik.orders.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 passed here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback1 = new com.tellevik.orders.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which attaches the click listeners and fills every
        // item-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone satisfies every input mask tested
                // in executeBindings (0xb, 0xa, 0x8). That forces all views, the listeners and the
                // enabled state to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is set, that is, between a setter or observable change and
            // the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable is not declared by this
        // layout. A value of the wrong type for item or handler fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tellevik.orders.confirmation.models.OrderConfirmation) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.confirmation.handlers.OrderConfirmationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tellevik.orders.confirmation.models.OrderConfirmation Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every item property and re-register the
            // item.enabled observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.tellevik.orders.confirmation.handlers.OrderConfirmationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4. The click callbacks read mHandler
            // directly, so a new handler takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only registered observable, item.enabled, as set by
                // updateRegistration(0, ...).
                return onChangeItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEnabled(androidx.databinding.ObservableBoolean ItemEnabled, int fieldId) {
        // Only a whole-object notification (BR._all) marks 0x1 and returns true, which lets the
        // base class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemPriceVisible = false;
        java.lang.String itemFinalPrice = null;
        java.lang.String itemPricingPrice = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPriceText = null;
        int itemPriceTextColorItemPricingIsFreeAndroidColorGreenAndroidColorTextColorLight = 0;
        com.tellevik.orders.confirmation.models.OrderConfirmation item = mItem;
        java.lang.String javaLangStringMboundView10AndroidStringOrderCommissionItemCommissionPercentage = null;
        boolean itemWithPayment = false;
        boolean itemShowPayment = false;
        java.lang.String itemPrepaymentLocal = null;
        boolean itemShowCodPayment = false;
        java.lang.String itemCommissionLocal = null;
        java.lang.String itemPostPaymentLocal = null;
        java.lang.String itemCommissionPercentage = null;
        boolean itemPricingIsFree = false;
        com.tellevik.orders.confirmation.handlers.OrderConfirmationHandler handler = mHandler;
        java.lang.String stringValueOfItemClearCommission = null;
        androidx.databinding.ObservableBoolean itemEnabled = null;
        boolean itemCommissionVisible = false;
        java.lang.String javaLangStringMboundView15AndroidStringConfirmationCommissionPrepaymentLocalStringValueOfItemClearCommission = null;
        Pricing itemPricing = null;
        boolean itemEnabledGet = false;
        java.lang.String javaLangStringMboundView15AndroidStringConfirmationCommissionCodStringValueOfItemClearCommission = null;
        boolean itemShowCodPostpayment = false;

        // 0xb covers item.enabled, item or a full rebind, and any of these re-reads item.enabled
        // below. Only 0xa (item or full rebind) re-reads the other item properties.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                // With a null item every local keeps its default, so the price and commission
                // views receive false and null.
                if (item != null) {
                    // read item.priceVisible
                    itemPriceVisible = item.getPriceVisible();
                    // read item.finalPrice
                    itemFinalPrice = item.getFinalPrice();
                    // read item.pricing
                    itemPricing = item.getPricing();
                    // read item.withPayment
                    itemWithPayment = item.getWithPayment();
                    // read item.showPayment
                    itemShowPayment = item.getShowPayment();
                    // read item.prepaymentLocal
                    itemPrepaymentLocal = item.getPrepaymentLocal();
                    // read item.showCodPayment
                    itemShowCodPayment = item.getShowCodPayment();
                    // read item.commissionLocal
                    itemCommissionLocal = item.getCommissionLocal();
                    // read item.postPaymentLocal
                    itemPostPaymentLocal = item.getPostPaymentLocal();
                    // read item.commissionPercentage
                    itemCommissionPercentage = item.getCommissionPercentage();
                    // read item.commissionVisible
                    itemCommissionVisible = item.getCommissionVisible();
                    // read item.showCodPostpayment
                    itemShowCodPostpayment = item.getShowCodPostpayment();
                }


                // Records which commission string to format: 0x80 when withPayment is true, 0x40
                // otherwise, so the 0xc0 block below formats just one of the two resources. For
                // example, withPayment true sets 0x80, formats confirmation_commission with
                // prepaymentLocal and clearCommission, and leaves the cod string null.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (itemWithPayment) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A null pricing leaves isFree false and the price null, which selects
                // textColorLight below.
                if (itemPricing != null) {
                    // read item.pricing.isFree
                    itemPricingIsFree = itemPricing.isFree();
                    // read item.pricing.price
                    itemPricingPrice = itemPricing.getPrice();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // 0x10 and 0x20 only record the isFree branch; no later code tests them.
                if(itemPricingIsFree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read @string/order_commission
                javaLangStringMboundView10AndroidStringOrderCommissionItemCommissionPercentage = mboundView10.getResources().getString(R.string.order_commission, itemCommissionPercentage);
            // Free pricing shows the price text in green, otherwise in textColorLight, with both
            // colors read through mboundView2.
            if((dirtyFlags & 0xaL) != 0) {
                // read item.pricing.isFree ? @color/green : @color/textColorLight
                itemPriceTextColorItemPricingIsFreeAndroidColorGreenAndroidColorTextColorLight = ((itemPricingIsFree) ? (getColorFromResource(mboundView2, R.color.green)) : (getColorFromResource(mboundView2, R.color.textColorLight)));
            }
            }

            if (item != null) {
                // read item.enabled
                itemEnabled = item.getEnabled();
            }
            // Moves the slot-0 listener to the current item.enabled and drops the one on any
            // previous item; a null value just removes the registration.
            updateRegistration(0, itemEnabled);


            // If item or item.enabled is null, itemEnabledGet stays false, and false is what
            // reaches setEnabled for the button.
            if (itemEnabled != null) {
                // read item.enabled.get()
                itemEnabledGet = itemEnabled.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

                // item.clearCommission is read only when a withPayment branch bit was set in this
                // pass, which happens only on an item change or a full rebind.
                if (item != null) {
                    // read item.clearCommission
                    stringValueOfItemClearCommission = item.getClearCommission();
                }


                if ((dirtyFlags & 0x40L) != 0) {
                    // read @string/confirmation_commission_cod
                    javaLangStringMboundView15AndroidStringConfirmationCommissionCodStringValueOfItemClearCommission = mboundView15.getResources().getString(R.string.confirmation_commission_cod, stringValueOfItemClearCommission);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read @string/confirmation_commission
                    javaLangStringMboundView15AndroidStringConfirmationCommissionPrepaymentLocalStringValueOfItemClearCommission = mboundView15.getResources().getString(R.string.confirmation_commission, itemPrepaymentLocal, stringValueOfItemClearCommission);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

                // read item.withPayment ? @string/confirmation_commission : @string/confirmation_commission_cod
                androidxDatabindingViewDataBindingSafeUnboxPriceText = ((itemWithPayment) ? (javaLangStringMboundView15AndroidStringConfirmationCommissionPrepaymentLocalStringValueOfItemClearCommission) : (javaLangStringMboundView15AndroidStringConfirmationCommissionCodStringValueOfItemClearCommission));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Every update in this block runs only on an item change or a full rebind.
            // mboundView15 gets both the commission visibility and the string chosen by
            // withPayment, while mboundView4 and mboundView8 both show prepaymentLocal.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, itemPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, javaLangStringMboundView10AndroidStringOrderCommissionItemCommissionPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemCommissionLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemFinalPrice);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView15, itemCommissionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPricingPrice);
            this.mboundView2.setTextColor(itemPriceTextColorItemPricingIsFreeAndroidColorGreenAndroidColorTextColorLight);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemShowPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPrepaymentLocal);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView5, itemShowCodPostpayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemPostPaymentLocal);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView7, itemShowCodPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemPrepaymentLocal);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView9, itemCommissionVisible);
        }
        // Only invalidateAll sets 0x8, so the click listeners are attached on the constructor's
        // pass and after later full invalidations, not on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView12.setOnClickListener(mCallback1);
            this.mboundView14.setOnClickListener(mCallback2);
        }
        // Runs on item.enabled, item or a full rebind, so toggling the observable alone updates
        // only this button's enabled state.
        if ((dirtyFlags & 0xbL) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.mboundView14, itemEnabledGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler into a local so the null check and the call use the same
        // reference; with a null handler the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.tellevik.orders.confirmation.handlers.OrderConfirmationHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.confirm();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.tellevik.orders.confirmation.handlers.OrderConfirmationHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onOrderTotalInfoClicked();
                }
                break;
            }
        }
    }
}
// flag mapping
//    flag 0 (0x1L): item.enabled
//    flag 1 (0x2L): item
//    flag 2 (0x4L): handler
//    flag 3 (0x8L): null
//    flag 4 (0x10L): item.pricing.isFree ? @color/green : @color/textColorLight
//    flag 5 (0x20L): item.pricing.isFree ? @color/green : @color/textColorLight
//    flag 6 (0x40L): item.withPayment ? @string/confirmation_commission : @string/confirmation_commission_cod
//    flag 7 (0x80L): item.withPayment ? @string/confirmation_commission : @string/confirmation_commission_cod
//  flag mapping end
