/*
 * Binds a SummaryPayment model and a SummaryHandler to a payment summary layout of 22 bound views.
 * The constructor caches the views and forces a first full bind. After that, setters and
 * observable-change callbacks set bits in a shared dirty mask, and executeBindings reads that mask
 * to re-read only the affected model fields and push them into the views. Thirteen ObservableField
 * slots are watched, each with its own bit, while the item, the handler and a full rebind use bits
 * 13, 14 and 15. Some view states depend on two fields at once, so executeBindings adds branch
 * bits partway through and uses them to fetch the second field only when the result needs it.
 */
package com.lanrivel.izi.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.BR;
import com.lanrivel.izi.checkout.R;

/**
 * Implements the click Listener so that both callback objects built in the constructor report back
 * to _internalCallbackOnClick with their source id, instead of holding their own handler
 * reference.
 */
public class ItemSummaryPaymentBindingImpl extends ItemSummaryPaymentBinding implements com.lanrivel.izi.checkout.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views looked up by id,
        // so mapBindings places each view in the bindings array by its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemSummaryPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the array that mapBindings fills; each index 0 to 21 matches the
        // numeric suffix of an mboundView field, so this count must change together with the
        // layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemSummaryPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable field slots, matching the registration ids 0 to 12 passed
        // to updateRegistration in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 13);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is cached, since the tag only served to locate
        // it; the cast on each array entry throws ClassCastException if the layout puts a
        // different view type at that index.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.example.views.SimplePrimaryButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.lanrivel.izi.checkout.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick: 1 for the
        // listener in mCallback19 and 2 for the one in mCallback20.
        mCallback20 = new com.lanrivel.izi.checkout.generated.callback.OnClickListener(this, 2);
        // Must come after every final view field is assigned, because the bind it requests reads
        // them all; it also replaces the all-ones start value of mDirtyFlags with bit 15 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 15 alone is enough for a full update, since every mask tested in
                // executeBindings contains 0x8000, and only the 0x8000 block attaches the click
                // listeners and the crossed-out style. Assigning instead of OR-ing drops any bits
                // already pending, because the full pass covers them anyway.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters use; it reports true even when only
            // the handler bit is set, although that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type for item or handler makes the cast
        // throw ClassCastException, while null passes through to the setter unchanged.
        if (BR.item == variableId) {
            setItem((com.lanrivel.izi.checkout.presentation.uimodels.SummaryPayment) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lanrivel.izi.checkout.presentation.handlers.SummaryHandler) variable);
        }
        else {
            // An unknown id is reported as not set rather than rejected, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanrivel.izi.checkout.presentation.uimodels.SummaryPayment Item) {
        // mItem is replaced before the lock, and then bit 13 is set. Because 0x2000 is in every
        // item mask, a new item re-reads all thirteen observables, and updateRegistration moves
        // each slot from the old item's fields to the new ones.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lanrivel.izi.checkout.presentation.handlers.SummaryHandler Handler) {
        // Bit 14 lies outside 0xbfff and outside every view mask, so a new handler changes no
        // view; clicks pick it up anyway, because _internalCallbackOnClick reads mHandler at click
        // time.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so each case must keep the
        // same number and ObservableField type as there. Slots 6 and 11 both register
        // item.isMultiple, so each slot's handler marks its own bit when that field changes. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSafePaymentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemObservablePricing((androidx.databinding.ObservableField<com.tellevik.general.models.Pricing>) object, fieldId);
            case 2 :
                return onChangeItemTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemCodWithPrepaymentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemObservableCommission((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemCodVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemIsMultiple((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeItemObservableEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemCommissionVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeItemObservablePrepayment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemIsMultiple1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeItemObservablePostPayment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSafePaymentVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemSafePaymentVisible, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the bit;
        // any other field id returns false and leaves the mask untouched. The twelve handlers
        // below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservablePricing(androidx.databinding.ObservableField<com.tellevik.general.models.Pricing> ItemObservablePricing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTotalPrice(androidx.databinding.ObservableField<java.lang.String> ItemTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCodWithPrepaymentVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemCodWithPrepaymentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableCommission(androidx.databinding.ObservableField<java.lang.String> ItemObservableCommission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCodVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemCodVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsMultiple(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsMultiple, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(androidx.databinding.ObservableField<java.lang.Integer> ItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ItemObservableEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCommissionVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemCommissionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservablePrepayment(androidx.databinding.ObservableField<java.lang.String> ItemObservablePrepayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second handler for item.isMultiple, tied to slot 11. Its bit 0x800 feeds the visibility
     * rules of mboundView5 and mboundView8, while bit 0x40 from slot 6 feeds the price text of
     * mboundView11.
     */
    private boolean onChangeItemIsMultiple1(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsMultiple, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservablePostPayment(androidx.databinding.ObservableField<java.lang.String> ItemObservablePostPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set by another thread while
            // the views are being updated stay pending for the next pass instead of being lost.
            // The local copy also collects branch bits 16 to 23, which are never written back.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.checkout.presentation.uimodels.SummaryPayment item = mItem;
        com.lanrivel.izi.checkout.presentation.handlers.SummaryHandler handler = mHandler;
        androidx.databinding.ObservableField<java.lang.Boolean> safePaymentVisible = null;
        java.lang.Boolean safePaymentVisibleGet = null;
        boolean safePaymentVisibleGetValue = false;
        androidx.databinding.ObservableField<com.tellevik.general.models.Pricing> itemObservablePricing = null;
        com.tellevik.general.models.Pricing itemPricing = null;
        boolean itemPricingHasOldPrice = false;
        java.lang.String itemPricingPrice = null;
        boolean itemPricingGreenPrice = false;
        java.lang.String itemPricingOldPrice = null;
        int itemPricingGreenPriceMboundView2AndroidColorGreenMboundView2AndroidColorTextColorDark = 0;
        androidx.databinding.ObservableField<java.lang.String> totalPrice = null;
        java.lang.String itemTotalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> codWithPrepaymentVisible = null;
        java.lang.Boolean itemCodWithPrepaymentVisibleGet = null;
        boolean itemCodWithPrepaymentVisibleGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> observableCommission = null;
        java.lang.String itemObservableCommissionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> codVisible = null;
        java.lang.Boolean itemCodVisibleGet = null;
        boolean itemCodVisibleGetValue = false;
        boolean itemCodVisibleGet1Value = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsMultiple = null;
        java.lang.Boolean itemIsMultipleGet = null;
        boolean itemIsMultipleGetValue = false;
        androidx.databinding.ObservableField<java.lang.Integer> itemCount = null;
        java.lang.String itemPrice = null;
        java.lang.Integer itemCountGet = null;
        java.lang.String countToString = null;
        java.lang.String itemMultipleProductsText = null;
        java.lang.String itemIsMultipleMultipleProductsText = null;
        java.lang.String itemIsMultipleMultipleProductsOrProductPrice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> observableEnabled = null;
        java.lang.Boolean itemObservableEnabledGet = null;
        boolean itemObservableEnabledGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> commissionVisible = null;
        java.lang.Boolean itemCommissionVisibleGet = null;
        boolean itemCommissionVisibleGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> observablePrepayment = null;
        java.lang.String itemObservablePrepaymentGet = null;
        java.lang.Boolean itemIsMultipleGet1 = null;
        boolean itemIsMultipleGetValueGet = false;
        boolean itemIsMultipleGetValueGet1 = false;
        boolean itemIsMultipleGetValueGetItemCodVisibleGet1Value = false;
        boolean itemIsMultipleGetValueGetItemCodVisibleGetValueGetItemCodWithPrepaymentVisibleGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> observablePostPayment = null;
        java.lang.String itemObservablePostPaymentGet = null;

        // 0xbfff covers bits 0 to 13 plus 15 and leaves out only the handler bit 14, so when only
        // the handler changed, every model read below is skipped.
        if ((dirtyFlags & 0xbfffL) != 0) {


            // Each block below reads one observable when its own bit, the item bit 0x2000 or the
            // full bit 0x8000 is set. With a null item or a null field value, the result stays
            // null, and Booleans become false through safeUnbox.
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (item != null) {
                        // read item.safePaymentVisible
                        safePaymentVisible = item.getSafePaymentVisible();
                    }
                    // Re-registering the slot lets later set calls on this field reach
                    // onFieldChange; passing null drops any earlier registration in slot 0.
                    updateRegistration(0, safePaymentVisible);


                    if (safePaymentVisible != null) {
                        // read item.safePaymentVisible.get()
                        safePaymentVisibleGet = safePaymentVisible.get();
                    }


                    // read safe(item.safePaymentVisible.get())
                    safePaymentVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(safePaymentVisibleGet);
            }
            // A null Pricing leaves hasOldPrice and greenPrice false and both price strings null.
            // The old price is then hidden, the price text is cleared and the color falls back to
            // textColorDark.
            if ((dirtyFlags & 0xa002L) != 0) {

                    if (item != null) {
                        // read item.observablePricing
                        itemObservablePricing = item.getObservablePricing();
                    }
                    updateRegistration(1, itemObservablePricing);


                    if (itemObservablePricing != null) {
                        // read item.observablePricing.get()
                        itemPricing = itemObservablePricing.get();
                    }


                    if (itemPricing != null) {
                        // read item.observablePricing.get().hasOldPrice
                        itemPricingHasOldPrice = itemPricing.getHasOldPrice();
                        // read item.observablePricing.get().price
                        itemPricingPrice = itemPricing.getPrice();
                        // read item.observablePricing.get().greenPrice
                        itemPricingGreenPrice = itemPricing.getGreenPrice();
                        // read item.observablePricing.get().oldPrice
                        itemPricingOldPrice = itemPricing.getOldPrice();
                    }
                    if((dirtyFlags & 0xa002L) != 0) {
                        // Records in the local mask which color branch applies: 0x20000 for green,
                        // 0x10000 otherwise.
                        if(itemPricingGreenPrice) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read item.observablePricing.get().greenPrice ? @color/green : @color/textColorDark
                    itemPricingGreenPriceMboundView2AndroidColorGreenMboundView2AndroidColorTextColorDark = itemPricingGreenPrice ? getColorFromResource(mboundView2, R.color.green) : getColorFromResource(mboundView2, R.color.textColorDark);
            }
            if ((dirtyFlags & 0xa004L) != 0) {

                    if (item != null) {
                        // read item.totalPrice
                        totalPrice = item.getTotalPrice();
                    }
                    updateRegistration(2, totalPrice);


                    if (totalPrice != null) {
                        // read item.totalPrice.get()
                        itemTotalPriceGet = totalPrice.get();
                    }
            }
            if ((dirtyFlags & 0xa008L) != 0) {

                    if (item != null) {
                        // read item.codWithPrepaymentVisible
                        codWithPrepaymentVisible = item.getCodWithPrepaymentVisible();
                    }
                    updateRegistration(3, codWithPrepaymentVisible);


                    if (codWithPrepaymentVisible != null) {
                        // read item.codWithPrepaymentVisible.get()
                        itemCodWithPrepaymentVisibleGet = codWithPrepaymentVisible.get();
                    }


                    // read safe(item.codWithPrepaymentVisible.get())
                    itemCodWithPrepaymentVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemCodWithPrepaymentVisibleGet);
            }
            if ((dirtyFlags & 0xa010L) != 0) {

                    if (item != null) {
                        // read item.observableCommission
                        observableCommission = item.getObservableCommission();
                    }
                    updateRegistration(4, observableCommission);


                    if (observableCommission != null) {
                        // read item.observableCommission.get()
                        itemObservableCommissionGet = observableCommission.get();
                    }
            }
            if ((dirtyFlags & 0xa020L) != 0) {

                    if (item != null) {
                        // read item.codVisible
                        codVisible = item.getCodVisible();
                    }
                    updateRegistration(5, codVisible);


                    if (codVisible != null) {
                        // read item.codVisible.get()
                        itemCodVisibleGet = codVisible.get();
                    }


                    // read safe(item.codVisible.get())
                    itemCodVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemCodVisibleGet);
            }
            // The mask includes the count bit 0x80 as well as 0x40 for isMultiple, so a count
            // change also re-evaluates isMultiple and, when it is true, rebuilds the
            // multiple-products text for mboundView11.
            if ((dirtyFlags & 0xa0c0L) != 0) {

                    if (item != null) {
                        // read item.isMultiple
                        itemIsMultiple = item.isMultiple();
                    }
                    updateRegistration(6, itemIsMultiple);


                    if (itemIsMultiple != null) {
                        // read item.isMultiple.get()
                        itemIsMultipleGet = itemIsMultiple.get();
                    }


                    // read safe(item.isMultiple.get())
                    itemIsMultipleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsMultipleGet);
                    if((dirtyFlags & 0xa0c0L) != 0) {
                        // Sets 0x80000 when isMultiple is true, which later triggers reading count
                        // and price for the multiple-products text. Otherwise it sets 0x40000,
                        // that read is skipped and the plain product_price string is used instead.
                        if(itemIsMultipleGetValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
            }
            // mboundView6 always gets the multiple-products string, whatever isMultiple holds.
            // item.price comes from a plain getter that is not observed, so it only refreshes when
            // the item or the count is dirty. A null count becomes 0 through safeUnbox; for
            // example, price "10" and count 3 give getString(checkout_multiple_products, "10",
            // "3").
            if ((dirtyFlags & 0xa080L) != 0) {

                    if (item != null) {
                        // read item.count
                        itemCount = item.getCount();
                        // read item.price
                        itemPrice = item.getPrice();
                    }
                    updateRegistration(7, itemCount);


                    if (itemCount != null) {
                        // read item.count.get()
                        itemCountGet = itemCount.get();
                    }


                    // read Integer.toString(safe(item.count.get()))
                    countToString = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(itemCountGet));
                    // read @string/checkout_multiple_products with item.price and the count
                    itemMultipleProductsText = mboundView6.getResources().getString(R.string.checkout_multiple_products, itemPrice, countToString);
            }
            if ((dirtyFlags & 0xa100L) != 0) {

                    if (item != null) {
                        // read item.observableEnabled
                        observableEnabled = item.getObservableEnabled();
                    }
                    updateRegistration(8, observableEnabled);


                    if (observableEnabled != null) {
                        // read item.observableEnabled.get()
                        itemObservableEnabledGet = observableEnabled.get();
                    }


                    // read safe(item.observableEnabled.get())
                    itemObservableEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemObservableEnabledGet);
            }
            if ((dirtyFlags & 0xa200L) != 0) {

                    if (item != null) {
                        // read item.commissionVisible
                        commissionVisible = item.getCommissionVisible();
                    }
                    updateRegistration(9, commissionVisible);


                    if (commissionVisible != null) {
                        // read item.commissionVisible.get()
                        itemCommissionVisibleGet = commissionVisible.get();
                    }


                    // read safe(item.commissionVisible.get())
                    itemCommissionVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemCommissionVisibleGet);
            }
            if ((dirtyFlags & 0xa400L) != 0) {

                    if (item != null) {
                        // read item.observablePrepayment
                        observablePrepayment = item.getObservablePrepayment();
                    }
                    updateRegistration(10, observablePrepayment);


                    if (observablePrepayment != null) {
                        // read item.observablePrepayment.get()
                        itemObservablePrepaymentGet = observablePrepayment.get();
                    }
            }
            // Bits 0x800, 0x20 and 0x8 are all in this mask because mboundView5 depends on
            // isMultiple and codVisible, and mboundView8 on isMultiple and
            // codWithPrepaymentVisible; a change to any of them re-reads isMultiple through slot
            // 11.
            if ((dirtyFlags & 0xa828L) != 0) {

                    if (item != null) {
                        // read item.isMultiple
                        itemIsMultiple = item.isMultiple();
                    }
                    updateRegistration(11, itemIsMultiple);


                    if (itemIsMultiple != null) {
                        // read item.isMultiple.get()
                        itemIsMultipleGet1 = itemIsMultiple.get();
                    }


                    // read safe(item.isMultiple.get())
                    itemIsMultipleGetValueGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIsMultipleGet1);
                    // Only applies when mboundView5 needs recomputing. 0x200000 means isMultiple
                    // is true, so codVisible must be fetched in the 0x200000 block; 0x100000 means
                    // the result is false without reading codVisible.
                    if((dirtyFlags & 0xa820L) != 0) {
                        if(itemIsMultipleGetValueGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read !safe(item.isMultiple.get())
                    itemIsMultipleGetValueGet1 = !itemIsMultipleGetValueGet;
                    // Same scheme for mboundView8, using the negated value: 0x800000 when
                    // isMultiple is false, so codWithPrepaymentVisible is fetched below, and
                    // 0x400000 when the result is already known to be false.
                    if((dirtyFlags & 0xa808L) != 0) {
                        if(itemIsMultipleGetValueGet1) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
            }
            if ((dirtyFlags & 0xb000L) != 0) {

                    if (item != null) {
                        // read item.observablePostPayment
                        observablePostPayment = item.getObservablePostPayment();
                    }
                    updateRegistration(12, observablePostPayment);


                    if (observablePostPayment != null) {
                        // read item.observablePostPayment.get()
                        itemObservablePostPaymentGet = observablePostPayment.get();
                    }
            }
        }

        // Needed when only isMultiple changed, because the 0xa008 block above then skipped
        // codWithPrepaymentVisible. Registering slot 3 again with the same object leaves its
        // existing listener in place.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (item != null) {
                    // read item.codWithPrepaymentVisible
                    codWithPrepaymentVisible = item.getCodWithPrepaymentVisible();
                }
                updateRegistration(3, codWithPrepaymentVisible);


                if (codWithPrepaymentVisible != null) {
                    // read item.codWithPrepaymentVisible.get()
                    itemCodWithPrepaymentVisibleGet = codWithPrepaymentVisible.get();
                }


                // read safe(item.codWithPrepaymentVisible.get())
                itemCodWithPrepaymentVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemCodWithPrepaymentVisibleGet);
        }
        // Fills its own value, separate from the codVisible block above, because that block runs
        // only under 0xa020 while this one runs whenever isMultiple is true and mboundView5 needs
        // recomputing.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (item != null) {
                    // read item.codVisible
                    codVisible = item.getCodVisible();
                }
                updateRegistration(5, codVisible);


                if (codVisible != null) {
                    // read item.codVisible.get()
                    itemCodVisibleGet = codVisible.get();
                }


                // read safe(item.codVisible.get())
                itemCodVisibleGet1Value = androidx.databinding.ViewDataBinding.safeUnbox(itemCodVisibleGet);
        }
        // Only reached when isMultiple is true, so count and price are not read for a single
        // product. The string comes from mboundView11's resources because that is the view it ends
        // up on.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (item != null) {
                    // read item.count
                    itemCount = item.getCount();
                    // read item.price
                    itemPrice = item.getPrice();
                }
                updateRegistration(7, itemCount);


                if (itemCount != null) {
                    // read item.count.get()
                    itemCountGet = itemCount.get();
                }


                // read @string/checkout_multiple_products with item.price and the count
                itemIsMultipleMultipleProductsText = mboundView11.getResources().getString(R.string.checkout_multiple_products, itemPrice, java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(itemCountGet)));
        }

        // For example, isMultiple false or null yields the product_price string, and true yields
        // the text built just above.
        if ((dirtyFlags & 0xa0c0L) != 0) {

                // read safe(item.isMultiple.get()) ? @string/checkout_multiple_products : @string/product_price
                itemIsMultipleMultipleProductsOrProductPrice = ((itemIsMultipleGetValue) ? (itemIsMultipleMultipleProductsText) : (mboundView11.getResources().getString(R.string.product_price)));
        }
        // mboundView5 shows only when isMultiple is true and codVisible is false; a null
        // isMultiple keeps it hidden, because safeUnbox gives false.
        if ((dirtyFlags & 0xa820L) != 0) {

                // read safe(item.isMultiple.get()) ? !safe(item.codVisible.get()) : false
                itemIsMultipleGetValueGetItemCodVisibleGet1Value = ((itemIsMultipleGetValueGet) ? (!itemCodVisibleGet1Value) : (false));
        }
        // mboundView8 shows only when isMultiple is false and codWithPrepaymentVisible is true. A
        // null isMultiple counts as false, so a true codWithPrepaymentVisible on its own makes the
        // view visible.
        if ((dirtyFlags & 0xa808L) != 0) {

                // read !safe(item.isMultiple.get()) ? safe(item.codWithPrepaymentVisible.get()) : false
                itemIsMultipleGetValueGetItemCodVisibleGetValueGetItemCodWithPrepaymentVisibleGetValue = ((itemIsMultipleGetValueGet1) ? (itemCodWithPrepaymentVisibleGetValue) : (false));
        }

        // Runs only after invalidateAll, so the crossed-out style on the old-price view and the
        // two click listeners are applied once per full invalidation and not on ordinary field
        // changes.
        if ((dirtyFlags & 0x8000L) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setCrossedOutText(this.mboundView1, true);
            this.mboundView18.setOnClickListener(mCallback19);
            this.mboundView20.setOnClickListener(mCallback20);
        }
        // Visibility, old price, price and price color all come from the same Pricing read, so
        // these views never mix values from two different Pricing objects.
        if ((dirtyFlags & 0xa002L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, itemPricingHasOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPricingOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPricingPrice);
            this.mboundView2.setTextColor(itemPricingGreenPriceMboundView2AndroidColorGreenMboundView2AndroidColorTextColorDark);
        }
        if ((dirtyFlags & 0xa020L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView10, itemCodVisibleGetValue);
        }
        if ((dirtyFlags & 0xa0c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemIsMultipleMultipleProductsOrProductPrice);
        }
        // All four text views share item.totalPrice, so one change refreshes them together; a null
        // field or a null item sets null text on each of them.
        if ((dirtyFlags & 0xa004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemTotalPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemTotalPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTotalPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemTotalPriceGet);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView13, safePaymentVisibleGetValue);
        }
        if ((dirtyFlags & 0xa008L) != 0) {

            // One flag drives mboundView15, mboundView17 and mboundView21, so these three views
            // always show or hide together.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView15, itemCodWithPrepaymentVisibleGetValue);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView17, itemCodWithPrepaymentVisibleGetValue);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView21, itemCodWithPrepaymentVisibleGetValue);
        }
        if ((dirtyFlags & 0xb000L) != 0) {

            // The post-payment text here and the prepayment text below update independently, each
            // under its own bit, 0x1000 and 0x400.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemObservablePostPaymentGet);
        }
        if ((dirtyFlags & 0xa400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemObservablePrepaymentGet);
        }
        if ((dirtyFlags & 0xa100L) != 0) {

            // The button's enabled state follows observableEnabled; a null value leaves it
            // disabled, because safeUnbox gives false.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.mboundView20, itemObservableEnabledGetValue);
        }
        if ((dirtyFlags & 0xa200L) != 0) {

            // The visibility of mboundView3 and the commission text in mboundView4 come from
            // separate observables, so either one can change without the other being re-read.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemCommissionVisibleGetValue);
        }
        if ((dirtyFlags & 0xa010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemObservableCommissionGet);
        }
        if ((dirtyFlags & 0xa820L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView5, itemIsMultipleGetValueGetItemCodVisibleGet1Value);
        }
        if ((dirtyFlags & 0xa080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemMultipleProductsText);
        }
        if ((dirtyFlags & 0xa808L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView8, itemIsMultipleGetValueGetItemCodVisibleGetValueGetItemCodWithPrepaymentVisibleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.checkout.presentation.handlers.SummaryHandler handler = mHandler;



        // sourceId is the id given to each callback in the constructor: 1 for the image
        // mboundView18 and 2 for the button mboundView20. A null handler makes the click do
        // nothing, and any id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCodInfoClicked();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onGoToPaymentClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.safePaymentVisible
        flag 1 (0x2L): item.observablePricing
        flag 2 (0x4L): item.totalPrice
        flag 3 (0x8L): item.codWithPrepaymentVisible
        flag 4 (0x10L): item.observableCommission
        flag 5 (0x20L): item.codVisible
        flag 6 (0x40L): item.isMultiple
        flag 7 (0x80L): item.count
        flag 8 (0x100L): item.observableEnabled
        flag 9 (0x200L): item.commissionVisible
        flag 10 (0x400L): item.observablePrepayment
        flag 11 (0x800L): item.isMultiple
        flag 12 (0x1000L): item.observablePostPayment
        flag 13 (0x2000L): item
        flag 14 (0x4000L): handler
        flag 15 (0x8000L): null
        flag 16 (0x10000L): item.observablePricing.get().greenPrice ? @color/green : @color/textColorDark
        flag 17 (0x20000L): item.observablePricing.get().greenPrice ? @color/green : @color/textColorDark
        flag 18 (0x40000L): safe(item.isMultiple.get()) ? @string/checkout_multiple_products : @string/product_price
        flag 19 (0x80000L): safe(item.isMultiple.get()) ? @string/checkout_multiple_products : @string/product_price
        flag 20 (0x100000L): safe(item.isMultiple.get()) ? !safe(item.codVisible.get()) : false
        flag 21 (0x200000L): safe(item.isMultiple.get()) ? !safe(item.codVisible.get()) : false
        flag 22 (0x400000L): !safe(item.isMultiple.get()) ? safe(item.codWithPrepaymentVisible.get()) : false
        flag 23 (0x800000L): !safe(item.isMultiple.get()) ? safe(item.codWithPrepaymentVisible.get()) : false
    flag mapping end*/
}
