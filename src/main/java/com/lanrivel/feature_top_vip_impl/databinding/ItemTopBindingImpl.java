/*
 * Binds one Top model and a TopVipHandler to the item views: the selected option's days, bonus
 * days and price, the discount visibility, the top switch and the subscription checkbox. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes those bits and recomputes only the views whose masks they touch. Three observables
 * of the item (subscription flag, enabled flag, selected option) are registered as local fields 0
 * to 2, so their changes come back through onFieldChange. Clicks and switch toggles pass through
 * numbered callback objects into the _internalCallback methods, which read mItem and mHandler when
 * the event happens. The subscription checkbox writes its state back into the item through an
 * inverse listener.
 */
package com.lanrivel.feature_top_vip_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.feature_top_vip_impl.BR;
import com.lanrivel.feature_top_vip_impl.R;

public class ItemTopBindingImpl extends ItemTopBinding implements com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener.Listener, com.lanrivel.feature_top_vip_impl.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts, so mapBindings resolves views from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 14 to 21 of the bindings
     * array; slots 0 to 13 are found through view tags instead, which gives the array size of 22
     * used in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
     * mboundView0 and mboundView13 are bound views that the parent type does not expose;
     * mboundView13 gets the click callback that reports the subscription-info click to the
     * handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback wraps this binding and a source id, and that id picks the branch in the
     * matching _internalCallback method: click ids 2 to 7 and checked-change id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener subscriptionCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when subscriptionCheckbox changes from the UI and copies isChecked into
        // item.observableSubscriptionEnabled. The change is dropped when item or that observable
        // is null. The set reaches onFieldChange case 0, and the rebind that follows calls
        // setChecked with the value the box already shows.
        @Override
        public void onChange() {
            // Inverse of item.observableSubscriptionEnabled.get()
            //         is item.observableSubscriptionEnabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = subscriptionCheckbox.isChecked();
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.observableSubscriptionEnabled
            androidx.databinding.ObservableBoolean itemObservableSubscriptionEnabled = null;
            // item.observableSubscriptionEnabled != null
            boolean itemObservableSubscriptionEnabledJavaLangObjectNull = false;
            // item
            com.lanrivel.feature_top_vip_impl.select.presentation.models.Top item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemObservableSubscriptionEnabled = item.getObservableSubscriptionEnabled();

                itemObservableSubscriptionEnabledJavaLangObjectNull = (itemObservableSubscriptionEnabled) != (null);
                if (itemObservableSubscriptionEnabledJavaLangObjectNull) {




                    // This write notifies the observer registered for local field 0, which sets
                    // flag 0x1 so the model and checkbox stay in step.
                    itemObservableSubscriptionEnabled.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills a 22-slot array: slots 0 to 13 from binding tags and
     * slots 14 to 21 from sViewsWithIds.
     */
    public ItemTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields (ids 0 to 2) that onFieldChange handles. Each
        // cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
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
        // Clears the tags that mapBindings used to find the bound views.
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
        // Stores this binding on root so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 3);
        // mCallback6 is the only checked-change callback created, so
        // _internalCallbackOnCheckedChanged does not check its id.
        mCallback6 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback12 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.lanrivel.feature_top_vip_impl.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so views show item data only after executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask tested in executeBindings contains it,
                // so assigning it instead of OR-ing loses nothing. Listener setup is tested
                // against this bit alone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than item and handler, so callers can tell that the layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lanrivel.feature_top_vip_impl.select.presentation.models.Top) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is part of every item-derived mask (0x2f, 0x29, 0x2a, 0x2c, 0x28). A new item therefore
     * recomputes every item-bound view and re-registers its three observables, while listeners
     * stay as they are.
     */
    public void setItem(@Nullable com.lanrivel.feature_top_vip_impl.select.presentation.models.Top Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * 0x10 appears in no mask tested by executeBindings, so a new handler redraws nothing; the
     * callbacks read mHandler at click time and use it from the next click on.
     */
    public void setHandler(@Nullable com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; other ids
        // return false.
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
        // Only a whole-object change (BR._all, which ObservableBoolean.set reports) marks the
        // flag; any other field id returns false and schedules nothing.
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
        // Bits are read and cleared under the lock, so a change that arrives during this pass sets
        // new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler handler = mHandler;
        // item.observableSubscriptionEnabled.get()
        boolean itemObservableSubscriptionEnabledGet = false;
        // item.observableEnabled
        androidx.databinding.ObservableBoolean itemObservableEnabled = null;
        // item.observableSelectedOption
        androidx.databinding.ObservableField<com.lanrivel.feature_top_vip_impl.select.models.Option> itemObservableSelectedOption = null;
        // item.observableEnabled.get()
        boolean itemObservableEnabledGet = false;
        // item.observableSelectedOption.get()
        com.lanrivel.feature_top_vip_impl.select.models.Option itemObservableSelectedOptionGet = null;
        // item.observableSubscriptionEnabled
        androidx.databinding.ObservableBoolean itemObservableSubscriptionEnabled = null;
        // item.getHaveDiscount()
        boolean itemHaveDiscount = false;
        // itemObservableSelectedOptionGetBaseDays
        int itemObservableSelectedOptionGetBaseDays = 0;
        // itemObservableSelectedOptionGetBonusDays
        int itemObservableSelectedOptionGetBonusDays = 0;
        // itemObservableSelectedOptionGetFormattedPrice
        java.lang.String itemObservableSelectedOptionGetFormattedPrice = null;
        // item
        com.lanrivel.feature_top_vip_impl.select.presentation.models.Top item = mItem;
        // itemObservableSelectedOptionGetDaysString
        int itemObservableSelectedOptionGetDaysString = 0;
        // itemObservableSelectedOptionGetBonusVisible
        boolean itemObservableSelectedOptionGetBonusVisible = false;
        // bonusDays.getResources().getString(R.string.bonus_days, f)
        java.lang.String bonusDaysGetResourcesGetStringBonusDaysF = null;

        // 0x2f is the union of the item masks below. Example: only 0x2 set (observableEnabled
        // changed) passes 0x2f and 0x2a but fails 0x29, 0x2c and 0x28, so only topSwitch's checked
        // state is reapplied.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is full rebind, item and subscription observable together.
            if ((dirtyFlags & 0x29L) != 0) {

                if (item != null) {
                    // read item.observableSubscriptionEnabled
                    itemObservableSubscriptionEnabled = item.getObservableSubscriptionEnabled();
                }
                // Swaps the object watched as local field 0; with null, the previous observable is
                // no longer watched.
                updateRegistration(0, itemObservableSubscriptionEnabled);


                // With a null item or observable the value stays false, so the checkbox is shown
                // unchecked.
                if (itemObservableSubscriptionEnabled != null) {
                    // read item.observableSubscriptionEnabled.get()
                    itemObservableSubscriptionEnabledGet = itemObservableSubscriptionEnabled.get();
                }
            }
            // 0x2a is full rebind, item and enabled observable together.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (item != null) {
                    // read item.observableEnabled
                    itemObservableEnabled = item.getObservableEnabled();
                }
                updateRegistration(1, itemObservableEnabled);


                if (itemObservableEnabled != null) {
                    // read item.observableEnabled.get()
                    itemObservableEnabledGet = itemObservableEnabled.get();
                }
            }
            // 0x2c is full rebind, item and selected-option observable together.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (item != null) {
                    // read item.observableSelectedOption
                    itemObservableSelectedOption = item.getObservableSelectedOption();
                }
                updateRegistration(2, itemObservableSelectedOption);


                if (itemObservableSelectedOption != null) {
                    // read item.observableSelectedOption.get()
                    itemObservableSelectedOptionGet = itemObservableSelectedOption.get();
                }
                // With no selected option the defaults stay: 0 base and bonus days, null price,
                // days string id 0 and bonus hidden.
                if (itemObservableSelectedOptionGet != null) {
                    // read item.observableSelectedOption.get().getBaseDays()
                    itemObservableSelectedOptionGetBaseDays = itemObservableSelectedOptionGet.getBaseDays();
                    // read item.observableSelectedOption.get().getBonusDays()
                    itemObservableSelectedOptionGetBonusDays = itemObservableSelectedOptionGet.getBonusDays();
                    // read item.observableSelectedOption.get().getFormattedPrice()
                    itemObservableSelectedOptionGetFormattedPrice = itemObservableSelectedOptionGet.getFormattedPrice();
                    // read item.observableSelectedOption.get().getDaysString()
                    itemObservableSelectedOptionGetDaysString = itemObservableSelectedOptionGet.getDaysString();
                    // read item.observableSelectedOption.get().getBonusVisible()
                    itemObservableSelectedOptionGetBonusVisible = itemObservableSelectedOptionGet.getBonusVisible();
                }


                // read bonusDays.getResources().getString(R.string.bonus_days, f)
                bonusDaysGetResourcesGetStringBonusDaysF = bonusDays.getResources().getString(R.string.bonus_days, itemObservableSelectedOptionGetBonusDays);
            }
            // 0x28 leaves out all observable bits, because getHaveDiscount is a plain getter and
            // only a new item or a full rebind recomputes it.
            if ((dirtyFlags & 0x28L) != 0) {

                if (item != null) {
                    // read item.getHaveDiscount()
                    itemHaveDiscount = item.getHaveDiscount();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {
            // Bonus visibility, bonus text, days and price are applied together, all from the same
            // selected option.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.bonusDays, itemObservableSelectedOptionGetBonusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusDays, bonusDaysGetResourcesGetStringBonusDaysF);
            // Passes the days string resource id and the base-day count to the shared
            // textWithParameter adapter.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.textWithParameter(this.days, itemObservableSelectedOptionGetDaysString, itemObservableSelectedOptionGetBaseDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemObservableSelectedOptionGetFormattedPrice);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Discount and old price share one visibility value.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.discount, itemHaveDiscount);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.oldPrice, itemHaveDiscount);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind; they need no update when item or
            // handler change, because the callbacks read those fields at event time.
            this.mboundView13.setOnClickListener(mCallback12);
            this.optionsBlock.setOnClickListener(mCallback7);
            // The checkbox gets only the inverse listener, so a UI toggle goes straight into the
            // item's observable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.subscriptionCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, subscriptionCheckboxandroidCheckedAttrChanged);
            this.subscriptionIcon.setOnClickListener(mCallback10);
            this.subscriptionText.setOnClickListener(mCallback8);
            this.subscriptionTextAutomaticly.setOnClickListener(mCallback11);
            this.subscriptionTextTop.setOnClickListener(mCallback9);
            // The switch gets mCallback6 and no inverse listener, so its state reaches the model
            // only through item.onEnabledChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.topSwitch, mCallback6, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs after listener setup, so on a full rebind the checkbox already has its inverse
            // listener when the state is applied.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subscriptionCheckbox, itemObservableSubscriptionEnabledGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The switch's checked state comes from item.observableEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.topSwitch, itemObservableEnabledGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        com.lanrivel.feature_top_vip_impl.select.presentation.models.Top item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Ids 3, 4, 5 and 6 each toggle the subscription on the item, 7 reports the info click to
        // the handler, and 2 asks the handler to select this item. Each branch does nothing when
        // the object it calls is null.
        switch(sourceId) {
            case 6: {
                // item
                item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.switchSubscription();
                }
                break;
            }
            case 3: {
                // item
                item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.switchSubscription();
                }
                break;
            }
            case 7: {
                // handler
                handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onSubscripionInfoClicked();
                }
                break;
            }
            case 5: {
                // item
                item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.switchSubscription();
                }
                break;
            }
            case 4: {
                // item
                item = mItem;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.switchSubscription();
                }
                break;
            }
            case 2: {
                // handler
                handler = mHandler;
                // item
                item = mItem;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Only handler is null-checked; item is passed on even when null.
                    handler.selectOption(item);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not read; callbackArg_1 carries the switch's new checked state into
     * item.onEnabledChanged.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.lanrivel.feature_top_vip_impl.select.presentation.models.Top item = mItem;



        // item != null
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onEnabledChanged(callbackArg_1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableSubscriptionEnabled
        flag 1 (0x2L): item.observableEnabled
        flag 2 (0x4L): item.observableSelectedOption
        flag 3 (0x8L): item
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
    flag mapping end*/
}
