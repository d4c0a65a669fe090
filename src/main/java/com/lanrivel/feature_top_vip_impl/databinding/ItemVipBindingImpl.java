/*
 * Binds one Vip item and a TopVipHandler to a row layout with price, day-count, bonus and discount
 * views, a top switch and a subscription checkbox. The constructor takes 22 views from mapBindings
 * and wires seven callback objects that report back with small source ids. Setters and observable
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings then clears the flags,
 * reads only the item parts whose bits are set, re-registers the three observables it watches and
 * updates the views. Clicks and the switch's checked change come back through the two
 * _internalCallback methods, while the checkbox writes its state straight into the item's
 * observableSubscriptionEnabled.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.feature_top_vip_impl.BR;
import com.lanrivel.feature_top_vip_impl.R;

/**
 * Implements both callback Listener interfaces so each callback object built in the constructor
 * calls back into this instance with its own source id.
 */
public class ItemVipBindingImpl extends ItemVipBinding  implements com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener.Listener, com.lanrivel.feature_top_vip_impl.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 14 through 21 of the bindings array by view id; none of these views gets
        // setTag(null) in the constructor or any value in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.textView2, 16);
        sViewsWithIds.put(R.id.delimiter, 17);
        sViewsWithIds.put(R.id.listingImage, 18);
        sViewsWithIds.put(R.id.chevron, 19);
        sViewsWithIds.put(R.id.desc, 20);
        sViewsWithIds.put(R.id.subscriptionBlock, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageView at slot 13 has no field in the superclass, so it is kept here only to receive
     * the mCallback20 click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source ids used by _internalCallbackOnClick: mCallback15 is 2, mCallback16 is 3, mCallback17
     * is 4, mCallback18 is 5, mCallback19 is 6 and mCallback20 is 7; mCallback14 is checked-change
     * id 1.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener subscriptionCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles subscriptionCheckbox and copies its state into
        // item.observableSubscriptionEnabled; it does nothing when the item or that observable is
        // null.
        @Override
        public void onChange() {
            // Inverse of item.observableSubscriptionEnabled
            boolean vipViewmodelItemSubscriptionEnabled = subscriptionCheckbox.isChecked();
            // item
            com.lanrivel.feature_top_vip_impl.select.presentation.models.Vip vipViewmodelItem = mItem;
            // item != null
            boolean vipViewmodelItemJavaLangObjectNull = false;
            // item.observableSubscriptionEnabled
            androidx.databinding.ObservableBoolean vipViewmodelItemSubscriptionObservableEnabled = null;

            vipViewmodelItemJavaLangObjectNull = (vipViewmodelItem) != (null);
            if (vipViewmodelItemJavaLangObjectNull) {




                // Read fresh from mItem on each change, so the listener follows whichever item is
                // bound at that moment.
                vipViewmodelItemSubscriptionObservableEnabled = vipViewmodelItem.getObservableSubscriptionEnabled();

                boolean vipViewmodelItemSubscriptionObservableEnabledJavaLangObjectNull = false;
                vipViewmodelItemSubscriptionObservableEnabledJavaLangObjectNull = (vipViewmodelItemSubscriptionObservableEnabled) != (null);
                if (vipViewmodelItemSubscriptionObservableEnabledJavaLangObjectNull) {


                    // Setting the observable fires onFieldChange for local field 0, which sets
                    // flag 0x1 and later re-applies the same checked state to the checkbox.
                    vipViewmodelItemSubscriptionObservableEnabled.set(((boolean) (vipViewmodelItemSubscriptionEnabled)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * Slot count 22 covers indexes 0 through 21, the highest being subscriptionBlock at 21.
     */
    public ItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch, matching local field ids 0, 1
        // and 2 in onFieldChange; the casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (com.example.views.round.RoundKornerFrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[21]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.example.views.IziSwitch) bindings[1]
            );
        // Each view found through bindings[] that has expressions has its tag cleared once mapping
        // is done.
        this.bonusDays.setTag(null);
        this.days.setTag(null);
        this.discount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.oldPrice.setTag(null);
        this.optionsBlock.setTag(null);
        this.price.setTag(null);
        this.subscriptionCheckbox.setTag(null);
        this.subscriptionIcon.setTag(null);
        this.subscriptionText.setTag(null);
        this.subscriptionTextAutomaticly.setTag(null);
        this.subscriptionTextTop.setTag(null);
        this.topSwitch.setTag(null);
        // Marks the root view so this binding can be found again from it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback18 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 5);
        // Sets flag 0x20 so the first executeBindings applies every expression and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so any
                // bits it overwrites are still covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the handler's 0x10, counts as pending even though no view
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than item and handler, leaving the binding
        // untouched.
        if (BR.item == variableId) {
            setItem((com.lanrivel.feature_top_vip_impl.select.presentation.models.Vip) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.feature_top_vip_impl.select.presentation.models.Vip Item) {
        // Flag 0x8 is in masks 0x29, 0x2a, 0x2c and 0x28, so a new item refreshes every
        // item-driven view and moves the observable registrations to the new item; listeners, tied
        // only to 0x20, are not reattached.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler Handler) {
        // Flag 0x10 appears in no mask in executeBindings, since the handler is read only when a
        // click arrives.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableSubscriptionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemObservableEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemObservableSelectedOption((androidx.databinding.ObservableField<com.lanrivel.feature_top_vip_impl.select.models.Option>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableSubscriptionEnabled(androidx.databinding.ObservableBoolean ItemObservableSubscriptionEnabled, int fieldId) {
        // ObservableBoolean and ObservableField report a value change with BR._all, so only that
        // id marks the view dirty; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableEnabled(androidx.databinding.ObservableBoolean ItemObservableEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableSelectedOption(androidx.databinding.ObservableField<com.lanrivel.feature_top_vip_impl.select.models.Option> ItemObservableSelectedOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatTextResBonusDaysOptionGetBonusDaysItemObservableSelectedOptionGet = null;
        java.lang.String optionGetFormattedPrice = null;
        int optionGetBonusDays = 0;
        int optionGetBaseDays = 0;
        int optionGetDaysString = 0;
        boolean optionGetBonusVisible = false;
        boolean itemObservableSubscriptionEnabledGet = false;
        boolean itemObservableEnabledGet = false;
        boolean itemHaveDiscount = false;
        com.lanrivel.feature_top_vip_impl.select.presentation.models.Vip item = mItem;
        com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler handler = mHandler;
        androidx.databinding.ObservableBoolean itemObservableSubscriptionEnabled = null;
        com.lanrivel.feature_top_vip_impl.select.models.Option optionGet = null;
        androidx.databinding.ObservableBoolean itemObservableEnabled = null;
        androidx.databinding.ObservableField<com.lanrivel.feature_top_vip_impl.select.models.Option> itemObservableSelectedOption = null;

        // 0x2f combines every flag except the handler's 0x10; with only 0x10 set nothing is read
        // from the item.
        if ((dirtyFlags & 0x2fL) != 0) {



                // read item != null
                boolean itemJavaLangObjectNull = (item) != (null);
            // Example: if only observableSubscriptionEnabled changed, dirtyFlags is 0x1, so 0x1 &
            // 0x29 is non-zero and this block runs while the 0x2a, 0x2c and 0x28 blocks are
            // skipped.
            if ((dirtyFlags & 0x29L) != 0) {
                if(itemJavaLangObjectNull) {
                        // read item.observableSubscriptionEnabled
                        itemObservableSubscriptionEnabled = item.getObservableSubscriptionEnabled();
                }
                // With a null item the observable stays null, and passing null drops the earlier
                // registration at index 0, so an old item's observable no longer triggers rebinds.
                updateRegistration(0, itemObservableSubscriptionEnabled);


                if((dirtyFlags & 0x29L) != 0) {
                    if(itemObservableSubscriptionEnabled != null) {
                        // read item.observableSubscriptionEnabled.get()
                        itemObservableSubscriptionEnabledGet = itemObservableSubscriptionEnabled.get();
                    }
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if(itemJavaLangObjectNull) {
                        // read item.observableEnabled
                        itemObservableEnabled = item.getObservableEnabled();
                }
                // Same pattern for observableEnabled, registered at index 1.
                updateRegistration(1, itemObservableEnabled);


                if((dirtyFlags & 0x2aL) != 0) {
                    if(itemObservableEnabled != null) {
                        // read item.observableEnabled.get()
                        itemObservableEnabledGet = itemObservableEnabled.get();
                    }
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if(itemJavaLangObjectNull) {
                        // read item.observableSelectedOption
                        itemObservableSelectedOption = item.getObservableSelectedOption();
                }
                // Same pattern for observableSelectedOption, registered at index 2.
                updateRegistration(2, itemObservableSelectedOption);


                if((dirtyFlags & 0x2cL) != 0) {
                    if(itemObservableSelectedOption != null) {
                        // read item.observableSelectedOption.get()
                        optionGet = itemObservableSelectedOption.get();
                    }

                    // read item.observableSelectedOption.get() != null
                    boolean optionGetJavaLangObjectNull = (optionGet) != (null);
                    // With no selected option, the days and bonus values stay 0, the price stays
                    // null and the bonus is hidden.
                    if(optionGetJavaLangObjectNull) {
                            // read item.observableSelectedOption.get().bonusDays
                            optionGetBonusDays = optionGet.getBonusDays();
                            // read item.observableSelectedOption.get().baseDays
                            optionGetBaseDays = optionGet.getBaseDays();
                            // read item.observableSelectedOption.get().formattedPrice
                            optionGetFormattedPrice = optionGet.getFormattedPrice();
                            // read item.observableSelectedOption.get().daysString
                            optionGetDaysString = optionGet.getDaysString();
                            // read item.observableSelectedOption.get().bonusVisible
                            optionGetBonusVisible = optionGet.getBonusVisible();
                    }
                    // read bonusDays.getResources().getString(com.lanrivel.feature_top_vip_impl.R.string.bonus_days, item.observableSelectedOption.get().bonusDays)
                    stringFormatTextResBonusDaysOptionGetBonusDaysItemObservableSelectedOptionGet = bonusDays.getResources().getString(R.string.bonus_days, optionGetBonusDays);
                }
            }
            // haveDiscount is a plain getter with no registration, so the discount views change
            // only when a new item is set or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {
                if(itemJavaLangObjectNull) {
                        // read item.haveDiscount
                        itemHaveDiscount = item.getHaveDiscount();
                }
            }
        }

        if ((dirtyFlags & 0x2cL) != 0) {

            // Visibility comes from the option's bonusVisible flag, not from whether bonusDays is
            // zero.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.bonusDays, optionGetBonusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusDays, stringFormatTextResBonusDaysOptionGetBonusDaysItemObservableSelectedOptionGet);
            // Passes the option's daysString value together with baseDays, so days shows that text
            // filled in with the day count.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.textWithParameter(this.days, optionGetDaysString, optionGetBaseDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, optionGetFormattedPrice);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // discount and oldPrice always share the same visibility.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.discount, itemHaveDiscount);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.oldPrice, itemHaveDiscount);
        }
        // Listeners are attached only under 0x20, which invalidateAll sets, so setting a new item
        // keeps the existing listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView13.setOnClickListener(mCallback20);
            this.optionsBlock.setOnClickListener(mCallback15);
            // The checkbox gets no plain checked listener, only the two-way handler that writes
            // back into the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.subscriptionCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, subscriptionCheckboxandroidCheckedAttrChanged);
            this.subscriptionIcon.setOnClickListener(mCallback18);
            this.subscriptionText.setOnClickListener(mCallback16);
            this.subscriptionTextAutomaticly.setOnClickListener(mCallback19);
            this.subscriptionTextTop.setOnClickListener(mCallback17);
            // The switch gets the id-1 callback and no two-way handler, so its state reaches the
            // item only through onEnabledChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.topSwitch, mCallback14, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: the user checks the box, the handler sets the observable to true, flag 0x1
            // is set, and this line applies true to the box again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subscriptionCheckbox, itemObservableSubscriptionEnabledGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.topSwitch, itemObservableEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler handler = mHandler;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.lanrivel.feature_top_vip_impl.select.presentation.models.Vip item = mItem;



        // Maps each source id to its view: 2 optionsBlock, 3 subscriptionText, 4
        // subscriptionTextTop, 5 subscriptionIcon, 6 subscriptionTextAutomaticly, 7 the image at
        // slot 13.
        switch(sourceId) {
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Only the handler is checked here; a null item is passed on to selectOption
                    // as is.
                    handler.selectOption(item);
                }
                break;
            }
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // The info click needs only the handler, not the item.
                    handler.onSubscripionInfoClicked();
                }
                break;
            }
            // Ids 3, 4, 5 and 6 all toggle the item's subscription, so tapping the icon or any of
            // the three subscription texts acts the same; each does nothing without an item.
            case 5: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.switchSubscription();
                }
                break;
            }
            case 3: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.switchSubscription();
                }
                break;
            }
            case 6: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.switchSubscription();
                }
                break;
            }
            case 4: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.switchSubscription();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.lanrivel.feature_top_vip_impl.select.presentation.models.Vip item = mItem;



        // Only the top switch uses this callback (id 1), so sourceId is not checked.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            // Passes the switch's new checked state to the item.
            item.onEnabledChanged(callbackArg_1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.observableSubscriptionEnabled
        flag 1 (0x2L): item.observableEnabled
        flag 2 (0x4L): item.observableSelectedOption
        flag 3 (0x8L): item
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
    flag mapping end*/
}
