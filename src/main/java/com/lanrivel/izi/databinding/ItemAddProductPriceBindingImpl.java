/*
 * Binds one price block of the add-product form to its row. A ProductPriceBlock supplies
 * observables for visibility, enabled state, the selected currency and commission data, and a
 * PriceBlockHandler receives clicks. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * updates only the views whose masks overlap them. Clicks on the currency block and the icon at
 * index 9 go through _internalCallbackOnClick, which reads mHandler at the moment of the click.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.izi.generated.callback.OnClickListener;
import com.lanrivel.izi.obyavleniya.R;

public class ItemAddProductPriceBindingImpl extends ItemAddProductPriceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag; they land at indices 11 and 12 of the
        // bindings array, which are passed to the superclass as the divider and the chevron.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticalDelimiter, 11);
        sViewsWithIds.put(com.lanrivel.izi.R.id.chevron, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Space mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;

    public ItemAddProductPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 views, indices 0 to 12; indices 0 to 10 come from
        // binding tags and 11 and 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemAddProductPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange; the
        // array entries are passed in the order of the superclass constructor's view parameters.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.example.views.HintedEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.commissionBlock.setTag(null);
        this.commissionLocal.setTag(null);
        this.commissionPercentage.setTag(null);
        this.currency.setTag(null);
        this.currencyBlock.setTag(null);
        this.incomeLocal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.price.setTag(null);
        this.priceBlock.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 1);
        mCallback123 = new OnClickListener(this, 2);
        // Schedules the first full bind, so the views show the item as soon as one is set and
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask that executeBindings tests, so this single bit
                // makes the next pass run every branch, including the one that attaches the click
                // listeners. Assigning instead of OR-ing is harmless because any narrower bits are
                // covered anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending executeBindings pass still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the item and 4 is the handler; any other id is left untouched and the
        // method returns false.
        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.addproduct.models.blocks.ProductPriceBlock) variable);
        }
        else if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.addproduct.presentation.handlers.PriceBlockHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.izi.pages.addproduct.models.blocks.ProductPriceBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 is in every item mask (0xa1, 0xa2, 0xa4, 0xa9, 0xb0), so a new item
            // re-reads and re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.addproduct.presentation.handlers.PriceBlockHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view update tests bit 0x40; the handler is read only in _internalCallbackOnClick,
            // so replacing it changes where clicks go without touching any view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 visible, 1
        // selected currency, 2 enabled, 3 commissionVisible, 4 commission; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemObservableSelected((androidx.databinding.ObservableField<com.example.global.dialogs.models.SelectableItem>) object, fieldId);
            case 2 :
                return onChangeItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemCommissionVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemCommission((androidx.databinding.ObservableField<com.example.iziapiclient.models.product.ProductCommissionResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisible(androidx.databinding.ObservableBoolean Item_visible, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets the bit and asks for a
        // rebind; other field ids return false. The four methods below follow the same rule with
        // bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableSelected(androidx.databinding.ObservableField<com.example.global.dialogs.models.SelectableItem> Item_observableSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(androidx.databinding.ObservableBoolean Item_enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCommissionVisible(androidx.databinding.ObservableField<java.lang.Boolean> Item_commissionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCommission(androidx.databinding.ObservableField<com.example.iziapiclient.models.product.ProductCommissionResponse> Item_commission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommissionGetPercentage = null;
        java.lang.String itemCommissionGetIncome = null;
        com.example.iziapiclient.models.product.ProductCommissionResponse itemCommissionGet = null;
        boolean itemVisible1 = false;
        java.lang.Boolean itemCommissionVisible1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemCommissionVisible = null;
        boolean boolItemCommissionVisible1 = false;
        androidx.databinding.ObservableBoolean itemEnabled = null;
        boolean itemEnabled1 = false;
        boolean boolItemVisibleNot = false;
        java.lang.String itemCommissionGetValue = null;
        androidx.databinding.ObservableField<com.example.global.dialogs.models.SelectableItem> itemObservableSelected = null;
        com.example.global.dialogs.models.SelectableItem itemObservableSelected1 = null;
        java.lang.String itemObservableSelectedGetName = null;
        androidx.databinding.ObservableBoolean itemVisible = null;
        boolean commissionBlockVisible = false;
        java.lang.String commissionPercentageAndroidStringOrderCommissionItemCommissionGetPercentage = null;
        androidx.databinding.ObservableField<com.example.iziapiclient.models.product.ProductCommissionResponse> itemCommission = null;
        // Item and handler are read once into locals. A null at any step of an observable lookup
        // leaves the defaults: null text and false booleans.
        com.lanrivel.izi.pages.addproduct.models.blocks.ProductPriceBlock item = mItem;
        com.lanrivel.izi.pages.addproduct.presentation.handlers.PriceBlockHandler handler = mHandler;

        // 0xbf covers every bit except 0x40, the handler, so a change to the handler alone skips
        // every read.
        if ((dirtyFlags & 0xbfL) != 0) {


                // 0xa1 = 0x80 | 0x20 | 0x1, meaning a full rebind, a new item or a change to
                // visible. The registration runs even when the observable is null, which releases
                // the listener on any previous observable in slot 0.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (item != null) {
                            // read item.visible
                            itemVisible = item.getVisible();
                        }
                        updateRegistration(0, itemVisible);

                        if (itemVisible != null) {
                            // read item.visible.get()
                            itemVisible1 = itemVisible.get();
                        }
                    // read !item.visible.get()
                    boolItemVisibleNot = !itemVisible1;
                }


                // 0xa2 = 0x80 | 0x20 | 0x2; the currency text is the selected entry's name, and it
                // stays null when nothing is selected.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (item != null) {
                            // read item.observableSelected
                            itemObservableSelected = item.getObservableSelected();
                        }
                        updateRegistration(1, itemObservableSelected);


                        if (itemObservableSelected != null) {
                            // read item.observableSelected.get()
                            itemObservableSelected1 = itemObservableSelected.get();
                        }

                        if (itemObservableSelected1 != null) {
                            // read item.observableSelected.get().name
                            itemObservableSelectedGetName = itemObservableSelected1.getName();
                        }
                }


                // 0xa4 = 0x80 | 0x20 | 0x4; the one enabled value is applied to the currency text,
                // the currency block and the price field together.
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (item != null) {
                            // read item.enabled
                            itemEnabled = item.getEnabled();
                        }
                        updateRegistration(2, itemEnabled);


                        if (itemEnabled != null) {
                            // read item.enabled.get()
                            itemEnabled1 = itemEnabled.get();
                        }
                }


                // 0xa9 = 0x80 | 0x20 | 0x8 | 0x1 includes the visible bit because the commission
                // block depends on both values.
                if ((dirtyFlags & 0xa9L) != 0) {

                        if (item != null) {
                            // read item.commissionVisible
                            itemCommissionVisible = item.getCommissionVisible();
                        }
                        updateRegistration(3, itemCommissionVisible);

                        if (itemCommissionVisible != null) {
                            // read item.commissionVisible.get()
                            itemCommissionVisible1 = itemCommissionVisible.get();
                        }
                    // safeUnbox turns a null Boolean into false, so a missing commissionVisible
                    // hides the commission block.
                    boolItemCommissionVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(itemCommissionVisible1);

                    // Bit 0x200 records that commissionVisible is true and that item.visible must
                    // be known; 0x100 records the false case, where visible does not matter.
                    if((dirtyFlags & 0xa9L) != 0) {
                        if(boolItemCommissionVisible1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }


                // 0xb0 = 0x80 | 0x20 | 0x10. The percentage string is formatted even when
                // commission is null, in which case null is passed as its argument and the three
                // texts are set from null values.
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (item != null) {
                            // read item.commission
                            itemCommission = item.getCommission();
                        }
                        updateRegistration(4, itemCommission);


                        if (itemCommission != null) {
                            // read item.commission.get()
                            itemCommissionGet = itemCommission.get();
                        }

                        if (itemCommissionGet != null) {
                            // read item.commission.get().getIncome
                            itemCommissionGetIncome = itemCommissionGet.getIncome();
                            // read item.commission.get().getValue
                            itemCommissionGetValue = itemCommissionGet.getValue();
                            // read item.commission.get().getPercentage
                            itemCommissionGetPercentage = itemCommissionGet.getPercentage();
                        }


                        // read @string/order_commission
                        commissionPercentageAndroidStringOrderCommissionItemCommissionGetPercentage = commissionPercentage.getResources().getString(com.lanrivel.izi.R.string.order_commission, itemCommissionGetPercentage);
                }
        }
        // Reads item.visible again when commissionVisible is true, because the 0xa1 branch may
        // have skipped it. For example, if only commissionVisible changed, dirty is 0x8 and 0x8 &
        // 0xa1 is 0, so itemVisible1 would still be false. Because 0x8 & 0xa9 is nonzero and the
        // flag is true, 0x200 is set and visible is read here.
        if ((dirtyFlags & 0x200L) != 0) {



                if (item != null) {
                    // read item.visible
                    itemVisible = item.getVisible();
                }
                updateRegistration(0, itemVisible);


                if (itemVisible != null) {
                    // read item.visible.get()
                    itemVisible1 = itemVisible.get();
                }
        }

        // The commission block shows only when commissionVisible and visible are both true: true
        // and true gives true, true and false gives false, and false with anything gives false.
        if ((dirtyFlags & 0xa9L) != 0) {



                // read item.commissionVisible.get() ? item.visible.get() : false
                commissionBlockVisible = boolItemCommissionVisible1 ? itemVisible1 : false;
        }
        // batch finished
        if ((dirtyFlags & 0xa9L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.commissionBlock, commissionBlockVisible);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionLocal, itemCommissionGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionPercentage, commissionPercentageAndroidStringOrderCommissionItemCommissionGetPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeLocal, itemCommissionGetIncome);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.currency, itemEnabled1);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.currencyBlock, itemEnabled1);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.price, itemEnabled1);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currency, itemObservableSelectedGetName);
        }
        // Listeners are attached only on a full rebind (0x80), which happens after construction or
        // after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.currencyBlock.setOnClickListener(mCallback122);
            this.mboundView9.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The spacer gets the opposite visibility of the price block: when the item is
            // visible, the spacer is hidden and priceBlock is shown.
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView1, boolItemVisibleNot, 8.0f);
            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.priceBlock, itemVisible1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.izi.pages.addproduct.presentation.handlers.PriceBlockHandler handler = mHandler;



        // The handler is read from mHandler when the click happens, and a null handler makes the
        // click do nothing. A sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);


                if (handlerJavaLangObjectNull) {


                    handler.onCurrencyClicked();
                }
                break;
            }
            case 2: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);


                if (handlerJavaLangObjectNull) {


                    handler.onCommissionInfoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.visible
        flag 1 (0x2L): item.observableSelected
        flag 2 (0x4L): item.enabled
        flag 3 (0x8L): item.commissionVisible
        flag 4 (0x10L): item.commission
        flag 5 (0x20L): item
        flag 6 (0x40L): handler
        flag 7 (0x80L): null
        flag 8 (0x100L): item.commissionVisible.get() ? item.visible.get() : false
        flag 9 (0x200L): item.commissionVisible.get() ? item.visible.get() : false
    flag mapping end*/
}
