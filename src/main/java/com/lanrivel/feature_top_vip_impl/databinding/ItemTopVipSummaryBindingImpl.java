/*
 * Binds a summary item to a layout of nested blocks, text views and two buttons, and refreshes
 * only the views whose inputs changed. Inputs arrive through setItem, setHandler and nine
 * observables reached from the item; each one ORs its own bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads and re-registers only the
 * observables under the set bits, and writes text or visibility to the matching views. Clicks on
 * the two buttons go through numbered callbacks to _internalCallbackOnClick, which calls the
 * handler current at click time. Every read or write of mDirtyFlags is made while synchronized on
 * this binding.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.feature_top_vip_impl.BR;
import com.lanrivel.feature_top_vip_impl.R;

/**
 * Also serves as the listener for the two click callbacks built in the constructor; each callback
 * carries a source id, 1 or 2, that _internalCallbackOnClick switches on.
 */
public class ItemTopVipSummaryBindingImpl extends ItemTopVipSummaryBinding implements com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id, so
     * mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 is the button wired to callback source 1 (purchase) and mboundView11 the one
     * wired to source 2 (skip); each field name's number is its index in the bindings array.
     */
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView10;
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Built once in the constructor and attached only when the 0x800 bit is set, so rebinding
     * after setItem does not attach them again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 13 tagged views of the layout into an array indexed 0 to 12, which
     * the private constructor reads back by index.
     */
    public ItemTopVipSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTopVipSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots and matches cases 0 to 8 in onFieldChange;
        // bindings[12] is handed to the parent as subscriptionsText.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.example.views.SimplePrimaryButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.example.views.SimplePrimaryButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.subscriptionsText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 2);
        // Starts with a full refresh, so the first executeBindings pass fills every view and
        // attaches both click listeners.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x100 are observable slots 0 to 8 (0x1 bonus discount, 0x2
     * block visible, 0x4 bonuses visible, 0x8 top option, 0x10 sum, 0x20 subscriptions visible,
     * 0x40 vip enabled, 0x80 top enabled, 0x100 vip option), 0x200 is the item, 0x400 the handler
     * and 0x800 a full refresh. Assigning 0x800 rather than ORing it in still runs every step,
     * because every mask in executeBindings includes 0x800.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules an executeBindings pass for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings, which clears all of them in one
        // step.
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
        // Only item and handler are accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails with a ClassCastException
        // from the cast.
        if (BR.item == variableId) {
            setItem((com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipSummary) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lanrivel.feature_top_vip_impl.select.presentation.handlers.SummaryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipSummary Item) {
        // The field is stored before the bit is set, so a pass that sees 0x200 reads the new item.
        // 0x200 is in every mask except the listener mask 0x800. For example, with only 0x200 set,
        // 0xa01 & 0x200 is nonzero, so all nine observables are read again, while 0x200 & 0x800 is
        // zero, so the buttons keep their listeners.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lanrivel.feature_top_vip_impl.select.presentation.handlers.SummaryHandler Handler) {
        // No step in executeBindings tests 0x400; a new handler takes effect because the click
        // callback reads mHandler when the click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the id passed to updateRegistration in executeBindings. Returning
        // true tells the base class that the change needs a rebind; false means it is ignored,
        // which is also the result for an unknown slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableBonusDiscountValue((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 1 :
                return onChangeItemBlockVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemObservableBonusesVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemTopObservableSelectedOption((androidx.databinding.ObservableField<com.lanrivel.feature_top_vip_impl.select.models.Option>) object, fieldId);
            case 4 :
                return onChangeItemSum((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
            case 5 :
                return onChangeItemSubscriptionsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemVipObservableEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemTopObservableEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeItemVipObservableSelectedOption((androidx.databinding.ObservableField<com.lanrivel.feature_top_vip_impl.select.models.Option>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableBonusDiscountValue(com.lanrivel.core_components.extensions.helpers.ObservableString ItemObservableBonusDiscountValue, int fieldId) {
        // Only whole-object notifications (BR._all) mark the view dirty; a change reported under
        // any other property id returns false and changes nothing. Bit 0x1 refreshes the text of
        // mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBlockVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemBlockVisible, int fieldId) {
        // Bit 0x2 drives the visibility animation of the root block mboundView0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableBonusesVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemObservableBonusesVisible, int fieldId) {
        // Bit 0x4 drives the visibility of mboundView7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopObservableSelectedOption(androidx.databinding.ObservableField<com.lanrivel.feature_top_vip_impl.select.models.Option> ItemTopObservableSelectedOption, int fieldId) {
        // Bit 0x8 refreshes both the top subtitle in mboundView2 and the top price in mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSum(com.lanrivel.core_components.extensions.helpers.ObservableString ItemSum, int fieldId) {
        // Bit 0x10 refreshes the raw sum in mboundView9 and the pay_online_ label on button
        // mboundView10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubscriptionsVisible(androidx.databinding.ObservableBoolean ItemSubscriptionsVisible, int fieldId) {
        // Bit 0x20 drives the visibility of subscriptionsText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVipObservableEnabled(androidx.databinding.ObservableBoolean ItemVipObservableEnabled, int fieldId) {
        // Bit 0x40 drives the visibility of the vip block mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopObservableEnabled(androidx.databinding.ObservableBoolean ItemTopObservableEnabled, int fieldId) {
        // Bit 0x80 drives the visibility of the top block mboundView1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVipObservableSelectedOption(androidx.databinding.ObservableField<com.lanrivel.feature_top_vip_impl.select.models.Option> ItemVipObservableSelectedOption, int fieldId) {
        // Bit 0x100 refreshes the vip subtitle in mboundView5 and the vip price in mboundView6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemObservableBonusDiscountValueGet = null;
        // item and handler are read once; every value below comes from this snapshot, and a null
        // item leaves every local at its default of null, false or 0.
        com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipSummary item = mItem;
        com.lanrivel.feature_top_vip_impl.select.presentation.handlers.SummaryHandler handler = mHandler;
        java.lang.String textViewAndroidStringPayOnline = null;
        com.lanrivel.feature_top_vip_impl.select.models.Option itemTopObservableSelectedOptionGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemBlockVisibleGet = false;
        com.lanrivel.feature_top_vip_impl.select.models.Option itemVipObservableSelectedOptionGet = null;
        androidx.databinding.ObservableField<com.lanrivel.feature_top_vip_impl.select.models.Option> itemVipObservableSelectedOption = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemObservableBonusesVisible = null;
        java.lang.String itemSumGet = null;
        androidx.databinding.ObservableField<com.lanrivel.feature_top_vip_impl.select.models.Option> itemTopObservableSelectedOption = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemObservableBonusesVisibleGet = false;
        com.lanrivel.feature_top_vip_impl.select.presentation.models.Top itemTop = null;
        com.lanrivel.feature_top_vip_impl.select.presentation.models.Vip itemVip = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemSum = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemBlockVisible = null;
        java.lang.String textViewAndroidStringTopSubtitle = null;
        androidx.databinding.ObservableBoolean itemTopObservableEnabled = null;
        java.lang.String textViewAndroidStringVipSubtitle = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemObservableBonusDiscountValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemTopObservableEnabledGet = false;
        boolean itemShowSkip = false;
        java.lang.String itemTopObservableSelectedOptionFormattedPrice = null;
        androidx.databinding.ObservableBoolean itemSubscriptionsVisible = null;
        androidx.databinding.ObservableBoolean itemVipObservableEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSubscriptionsVisibleGet = false;
        java.lang.String itemVipObservableSelectedOptionFormattedPrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemVipObservableEnabledGet = false;
        java.lang.Boolean itemObservableBonusesVisibleGet = null;
        java.lang.Boolean itemBlockVisibleGet = null;
        boolean itemSubscriptionsVisibleGet = false;
        boolean itemVipObservableEnabledGet = false;
        boolean itemTopObservableEnabledGet = false;
        int itemVipObservableSelectedOptionBaseDays = 0;
        int itemTopObservableSelectedOptionBaseDays = 0;

            // Mask 0xa01 means full refresh, new item or slot 0 changed. Registration runs even
            // when the observable is null, which moves slot 0 off the observable of a previous
            // item so its changes stop arriving.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (item != null) {
                        // read item.observableBonusDiscountValue
                        itemObservableBonusDiscountValue = item.getObservableBonusDiscountValue();
                    }
                    // After this call, changes to the current bonus discount observable reach
                    // onFieldChange as slot 0.
                    updateRegistration(0, itemObservableBonusDiscountValue);


                    if (itemObservableBonusDiscountValue != null) {
                        // read item.observableBonusDiscountValue.get()
                        itemObservableBonusDiscountValueGet = itemObservableBonusDiscountValue.get();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (item != null) {
                        // read item.blockVisible
                        itemBlockVisible = item.getBlockVisible();
                    }
                    updateRegistration(1, itemBlockVisible);


                    if (itemBlockVisible != null) {
                        // read item.blockVisible.get()
                        itemBlockVisibleGet = itemBlockVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.blockVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemBlockVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemBlockVisibleGet);
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (item != null) {
                        // read item.observableBonusesVisible
                        itemObservableBonusesVisible = item.getObservableBonusesVisible();
                    }
                    updateRegistration(2, itemObservableBonusesVisible);


                    if (itemObservableBonusesVisible != null) {
                        // read item.observableBonusesVisible.get()
                        itemObservableBonusesVisibleGet = itemObservableBonusesVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.observableBonusesVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemObservableBonusesVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemObservableBonusesVisibleGet);
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (item != null) {
                        // read item.sum
                        itemSum = item.getSum();
                    }
                    updateRegistration(4, itemSum);


                    if (itemSum != null) {
                        // read item.sum.get()
                        itemSumGet = itemSum.get();
                    }
                // The same sum string goes raw into mboundView9 and, formatted through
                // pay_online_, onto the label of button mboundView10.
                if((dirtyFlags & 0xa10L) != 0) {
                        // read android.content.res.Resources.getString(R.string.pay_online_, item.sum.get())
                        textViewAndroidStringPayOnline = mboundView10.getResources().getString(R.string.pay_online_, itemSumGet);
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (item != null) {
                        // read item.subscriptionsVisible
                        itemSubscriptionsVisible = item.getSubscriptionsVisible();
                    }
                    updateRegistration(5, itemSubscriptionsVisible);


                    if (itemSubscriptionsVisible != null) {
                        // read item.subscriptionsVisible.get()
                        itemSubscriptionsVisibleGet = itemSubscriptionsVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.subscriptionsVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemSubscriptionsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSubscriptionsVisibleGet);
            }
            // Mask 0xb40 covers both vip bits, so item.vip is fetched once for the two branches
            // below, and each branch then checks only its own bit.
            if ((dirtyFlags & 0xb40L) != 0) {

                    if (item != null) {
                        // read item.vip
                        itemVip = item.getVip();
                    }


                if((dirtyFlags & 0xa40L) != 0) {
                    if(itemVip != null) {
                        // read item.vip.observableEnabled
                        itemVipObservableEnabled = itemVip.getObservableEnabled();
                    }
                    updateRegistration(6, itemVipObservableEnabled);


                    if (itemVipObservableEnabled != null) {
                        // read item.vip.observableEnabled.get()
                        itemVipObservableEnabledGet = itemVipObservableEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.vip.observableEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemVipObservableEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVipObservableEnabledGet);
                }
                if((dirtyFlags & 0xb00L) != 0) {
                    if(itemVip != null) {
                        // read item.vip.observableSelectedOption
                        itemVipObservableSelectedOption = itemVip.getObservableSelectedOption();
                    }
                    updateRegistration(8, itemVipObservableSelectedOption);


                    if (itemVipObservableSelectedOption != null) {
                        // read item.vip.observableSelectedOption.get()
                        itemVipObservableSelectedOptionGet = itemVipObservableSelectedOption.get();
                    }


                    // Without a selected option, baseDays stays 0 and formattedPrice stays null,
                    // so the vip subtitle is formatted with 0 days and the price view receives
                    // null text.
                    if (itemVipObservableSelectedOptionGet != null) {
                        // read item.vip.observableSelectedOption.get().formattedPrice
                        itemVipObservableSelectedOptionFormattedPrice = itemVipObservableSelectedOptionGet.getFormattedPrice();
                        // read item.vip.observableSelectedOption.get().baseDays
                        itemVipObservableSelectedOptionBaseDays = itemVipObservableSelectedOptionGet.getBaseDays();
                    }
                if((dirtyFlags & 0xb00L) != 0) {
                        // read android.content.res.Resources.getString(R.string.vip_subtitle, item.vip.observableSelectedOption.get().baseDays)
                        textViewAndroidStringVipSubtitle = mboundView5.getResources().getString(R.string.vip_subtitle, itemVipObservableSelectedOptionBaseDays);
                }
                }
            }
            // Mask 0xa88 covers both top bits, so item.top is fetched once; the branches under
            // 0xa08 and 0xa80 each read only their own observable.
            if ((dirtyFlags & 0xa88L) != 0) {

                    if (item != null) {
                        // read item.top
                        itemTop = item.getTop();
                    }


                if((dirtyFlags & 0xa08L) != 0) {
                    if(itemTop != null) {
                        // read item.top.observableSelectedOption
                        itemTopObservableSelectedOption = itemTop.getObservableSelectedOption();
                    }
                    updateRegistration(3, itemTopObservableSelectedOption);


                    if (itemTopObservableSelectedOption != null) {
                        // read item.top.observableSelectedOption.get()
                        itemTopObservableSelectedOptionGet = itemTopObservableSelectedOption.get();
                    }


                    // As on the vip side, a null selected option leaves baseDays at 0 for the top
                    // subtitle and a null price for mboundView3.
                    if (itemTopObservableSelectedOptionGet != null) {
                        // read item.top.observableSelectedOption.get().formattedPrice
                        itemTopObservableSelectedOptionFormattedPrice = itemTopObservableSelectedOptionGet.getFormattedPrice();
                        // read item.top.observableSelectedOption.get().baseDays
                        itemTopObservableSelectedOptionBaseDays = itemTopObservableSelectedOptionGet.getBaseDays();
                    }
                if((dirtyFlags & 0xa08L) != 0) {
                        // read android.content.res.Resources.getString(R.string.top_subtitle, item.top.observableSelectedOption.get().baseDays)
                        textViewAndroidStringTopSubtitle = mboundView2.getResources().getString(R.string.top_subtitle, itemTopObservableSelectedOptionBaseDays);
                }
                }
                if((dirtyFlags & 0xa80L) != 0) {
                    if(itemTop != null) {
                        // read item.top.observableEnabled
                        itemTopObservableEnabled = itemTop.getObservableEnabled();
                    }
                    updateRegistration(7, itemTopObservableEnabled);


                    if (itemTopObservableEnabled != null) {
                        // read item.top.observableEnabled.get()
                        itemTopObservableEnabledGet = itemTopObservableEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.top.observableEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemTopObservableEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(itemTopObservableEnabledGet);
                }
            }
            // showSkip is a plain getter with no registered observable, so it is read only on a
            // full refresh or a new item (0xa00); a later change inside the same item does not
            // reach mboundView11.
            if ((dirtyFlags & 0xa00L) != 0) {

                    if (item != null) {
                        // read item.showSkip
                        itemShowSkip = item.getShowSkip();
                    }
            }
        // batch finished
        if ((dirtyFlags & 0xa01L) != 0) {

            // Views are written only after all reads, each under the same mask its value was
            // computed under; for example, mboundView4 is written under 0xa40, the mask of the
            // branch that computed its value.
            TextViewBindingAdapter.setText(this.mboundView8, itemObservableBonusDiscountValueGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemBlockVisibleGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxItemObservableBonusesVisibleGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, textViewAndroidStringTopSubtitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemTopObservableSelectedOptionFormattedPrice);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, textViewAndroidStringPayOnline);
            TextViewBindingAdapter.setText(this.mboundView9, itemSumGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.subscriptionsText, androidxDatabindingViewDataBindingSafeUnboxItemSubscriptionsVisibleGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxItemVipObservableEnabledGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            com.lanrivel.core_ui_ext.ViewExtKt.animateVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemTopObservableEnabledGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, textViewAndroidStringVipSubtitle);
            TextViewBindingAdapter.setText(this.mboundView6, itemVipObservableSelectedOptionFormattedPrice);
        }
        // Listeners are set only on a full refresh, which the constructor triggers once.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView11.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // itemShowSkip is false when the item is null.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView11, itemShowSkip);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lanrivel.feature_top_vip_impl.select.presentation.handlers.SummaryHandler handler = null;



        // The handler is read at click time, not at bind time; with a null handler the click does
        // nothing. Source 1 calls onPurchaseClicked and source 2 calls onSkipClicked.
        switch(sourceId) {
            case 1: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onPurchaseClicked();
                }
                break;
            }
            case 2: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSkipClicked();
                }
                break;
            }
        }
    }
}
