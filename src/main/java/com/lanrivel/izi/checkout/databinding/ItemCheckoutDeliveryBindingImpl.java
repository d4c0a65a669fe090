/*
 * Keeps a checkout delivery block's views in step with a DeliveryBlock item and forwards their
 * clicks to a DeliveryBlockHandler. Setters and observable callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later snapshots and clears those bits, rereads from the
 * item only the values whose bits are set, re-registers their observables in numbered slots, and
 * pushes the results into the views. The house and flat edit fields also write typed text back
 * into item.house and item.flat. Clicks on ten views come back through _internalCallbackOnClick
 * with a source id and go to whichever handler is set when the click happens.
 */
package com.lanrivel.izi.checkout.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanrivel.core_components.extensions.helpers.ObservableString;
import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.izi.checkout.BR;
import com.lanrivel.izi.checkout.R;
import com.lanrivel.izi.checkout.generated.callback.OnClickListener;
import com.lanrivel.izi.checkout.presentation.handlers.DeliveryBlockHandler;
import com.example.izipay.models.City;
import com.example.izipay.models.Street;
import com.example.izipay.models.Warehouse;
import com.example.views.FormBorderWithErrorView;
import com.example.views.HintedEditText;
import com.example.views.HintedEditTextKt;
import com.tellevik.general.models.Pricing;
import com.tellevik.warehouseselect.models.DeliveryBlock;
import com.tellevik.warehouseselect.models.DeliveryType;

/**
 * Implements ItemCheckoutDeliveryBinding by holding the bound views the superclass does not
 * expose. It also acts as the OnClickListener.Listener behind all ten click callbacks, so every
 * click returns to this object tagged with an integer id.
 */
public class ItemCheckoutDeliveryBindingImpl extends ItemCheckoutDeliveryBinding implements OnClickListener.Listener {

    /**
     * Both tables are set to null in the static block, so mapBindings in the constructor gets null
     * for included layouts and for id-only views and resolves the 51 views from the layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows ukrpostPrice. Its text color is R.color.green when ukrpostPricing reports a green
     * price, and R.color.textColorLight otherwise, including when ukrpostPricing is null.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Holds ukrpostOldPrice. It is given crossed-out styling once, in the full pass after
     * invalidateAll; later passes only replace its text.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Visible only while item.ukrPostEnabled is true, the same value that marks ukrPostExp as
     * activated.
     */
    @NonNull
    private final ImageView mboundView12;
    /**
     * Price text for the ukrpostStd option, colored by ukrpostStdPricing's green flag the same way
     * as mboundView10.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Crossed-out old price for the ukrpostStd option.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Shown while item.ukrPostStdEnabled is true, paired with the activated state of ukrPostSt.
     */
    @NonNull
    private final ImageView mboundView16;
    /**
     * Price text for the np pricing, colored by npPricing's green flag; mboundView19 next to it
     * holds the crossed-out old price.
     */
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    /**
     * Price text for the meest pricing with its green or textColorLight color; mboundView3 holds
     * the crossed-out old price and mboundView4 follows item.meestEnabled.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView20;
    /**
     * Price text for pickupPricing; mboundView23 is its crossed-out old price and mboundView24
     * follows item.pickupEnabled.
     */
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final ImageView mboundView24;
    /**
     * Shown and hidden through animateVisible from item.observableDeliveryTypeVisible, rather than
     * through an immediate visibility switch.
     */
    @NonNull
    private final FrameLayout mboundView25;
    /**
     * A click goes through mCallback15, which carries id 7, to onDeliveryTypeClicked. The view is
     * enabled only while item.isTypeSelectorEnabled is true.
     */
    @NonNull
    private final FrameLayout mboundView26;
    /**
     * Visible exactly when the type selector is disabled, so it and the enabled state of
     * mboundView26 always show opposite values.
     */
    @NonNull
    private final ImageView mboundView27;
    /**
     * Receives the string resource id from item.observableType through setSafeText. The id is 0
     * when the observable or the type it holds is null.
     */
    @NonNull
    private final TextView mboundView28;
    /**
     * One of four image views, with mboundView34, mboundView40 and mboundView49. Each switches
     * between ic_chevron_down with small_padding at its end and ic_check with medium_padding,
     * according to item.observableCanBeChanged.
     */
    @NonNull
    private final ImageView mboundView29;
    @NonNull
    private final TextView mboundView3;
    /**
     * Visible with item.deliveryInfoVisible and enabled with item.isCityEnabled. A click goes
     * through mCallback16, which carries id 8, to onCitySelectClicked.
     */
    @NonNull
    private final FormBorderWithErrorView mboundView30;
    /**
     * Visible only while the city is disabled, the opposite of mboundView30's enabled state.
     */
    @NonNull
    private final ImageView mboundView31;
    /**
     * Shows the city name and is visible only when item.isCityDefault is false; cityHint takes its
     * place when it is true.
     */
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final ImageView mboundView34;
    /**
     * Animated visible together with mboundView41 while item.observableStreetVisible is true.
     */
    @NonNull
    private final FrameLayout mboundView35;
    /**
     * Enabled with item.isStreetEnabled. A click goes through mCallback17, which carries id 9, to
     * onStreetClicked.
     */
    @NonNull
    private final FormBorderWithErrorView mboundView36;
    /**
     * Shown only while the street fields are disabled.
     */
    @NonNull
    private final ImageView mboundView37;
    /**
     * Shows the street name and is visible only when item.isStreetDefault is false; addressHint is
     * shown instead when it is true.
     */
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView40;
    @NonNull
    private final LinearLayout mboundView41;
    /**
     * Flat edit field. Text flows in from item.flat and back out through
     * mboundView43hintedTextAttrChanged. It is enabled by the same street-enabled value as
     * houseEditText.
     */
    @NonNull
    private final HintedEditText mboundView43;
    /**
     * Copies the flat field's text back into item.flat each time the edit field reports a change.
     * It is attached by setTextTwoWayBind in the full pass after invalidateAll.
     */
    private InverseBindingListener mboundView43hintedTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.flat.get()

            String flatText = HintedEditTextKt.getText(mboundView43);
            // mItem is read when the change happens, so the text goes to whichever item is bound
            // at that moment, not to the one bound when the listener was attached.
            DeliveryBlock item = mItem;
            // item.flat != null

            boolean flatPresent = false;
            ObservableString itemFlat = null;
            if (item != null) {
                // read item.flat
                itemFlat = item.getFlat();
                // item.flat != null
                flatPresent = (itemFlat) != (null);
            }
            // With no item bound, or with a null item.flat, the typed text is not stored anywhere
            // by this listener.
            if (flatPresent) {




                // item.flat.set(flatText)
                itemFlat.set(((String) (flatText)));
            }
        }
    };
    /**
     * Driven by two values: setVisibility from item.deliveryInfoVisible and animateVisible from
     * the negation of item.observableStreetVisible.
     */
    @NonNull
    private final FrameLayout mboundView44;
    /**
     * Enabled with item.isWarehouseEnabled. A click goes through mCallback18, which carries id 10,
     * to onWarehouseSelectClicked.
     */
    @NonNull
    private final FormBorderWithErrorView mboundView45;
    @NonNull
    private final ImageView mboundView46;
    /**
     * Shows the warehouse name and is visible only when item.isWarehouseDefault is false;
     * warehouseHint is shown when it is true.
     */
    @NonNull
    private final TextView mboundView48;
    @NonNull
    private final ImageView mboundView49;
    /**
     * Takes a resource id from item.infoResId through setCustomText and is visible with
     * item.deliveryInfoVisible.
     */
    @NonNull
    private final TextView mboundView50;
    /**
     * Price text for justinPricing, colored green or textColorLight; mboundView7 holds the
     * crossed-out old price and mboundView8 follows item.justinEnabled.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers

    private InverseBindingListener houseEditTexthintedTextAttrChanged = new InverseBindingListener() {
        // Copies the house field's text back into item.house. It mirrors the flat listener and is
        // attached to houseEditText in the same one-time block.
        @Override
        public void onChange() {
            // Inverse of item.house.get()

            String houseText = HintedEditTextKt.getText(houseEditText);
            // Reads mItem at change time, so typing after setItem updates the newly bound item.
            DeliveryBlock item = mItem;
            // item.house != null

            boolean housePresent = false;
            ObservableString itemHouse = null;
            if (item != null) {
                // read item.house
                itemHouse = item.getHouse();
                // item.house != null
                housePresent = (itemHouse) != (null);
            }
            // The text is stored only when an item is bound and its house observable is non-null;
            // otherwise the change stays in the view alone.
            if (housePresent) {




                // item.house.set(houseText)
                itemHouse.set(((String) (houseText)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.ukrpostVisible
        flag 1 (0x2L): item.justinVisible
        flag 2 (0x4L): item.ukrPostEnabled
        flag 3 (0x8L): item.observableStreet
        flag 4 (0x10L): item.isTypeSelectorEnabled
        flag 5 (0x20L): item.isStreetDefault
        flag 6 (0x40L): item.infoResId
        flag 7 (0x80L): item.ukrpostStdVisible
        flag 8 (0x100L): item.meestEnabled
        flag 9 (0x200L): item.isCityEnabled
        flag 10 (0x400L): item.flat
        flag 11 (0x800L): item.observableWarehouse
        flag 12 (0x1000L): item.newPostVisible
        flag 13 (0x2000L): item.pickupEnabled
        flag 14 (0x4000L): item.observableCity
        flag 15 (0x8000L): item.isWarehouseDefault
        flag 16 (0x10000L): item.newPostEnabled
        flag 17 (0x20000L): item.observableType
        flag 18 (0x40000L): item.deliveryInfoVisible
        flag 19 (0x80000L): item.isStreetEnabled
        flag 20 (0x100000L): item.pickupVisible
        flag 21 (0x200000L): item.justinEnabled
        flag 22 (0x400000L): item.observableDeliveryTypeVisible
        flag 23 (0x800000L): item.isCityDefault
        flag 24 (0x1000000L): item.house
        flag 25 (0x2000000L): item.isWarehouseEnabled
        flag 26 (0x4000000L): item.observableCanBeChanged
        flag 27 (0x8000000L): item.ukrPostStdEnabled
        flag 28 (0x10000000L): item.observableStreetVisible
        flag 29 (0x20000000L): item.meestVisible
        flag 30 (0x40000000L): item
        flag 31 (0x80000000L): handler
        flag 32 (0x100000000L): null
    flag mapping end*/

    public ItemCheckoutDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point. mapBindings walks root and returns the 51 bound views as an array
        // indexed by binding position, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 30 passed here is the number of observable slots. Slots 0 to 29 are the localFieldId
        // values used by updateRegistration in executeBindings and switched on by onFieldChange.
        // The ten views passed on are the ones the superclass exposes by name.
        super(bindingComponent, root, 30
            , (TextView) bindings[38]
            , (TextView) bindings[32]
            , (HintedEditText) bindings[42]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[47]
            );
        // Clearing each tag after lookup removes the marker mapBindings matched on. Every view
        // taken from bindings, named or not, gets the same treatment.
        this.addressHint.setTag(null);
        this.cityHint.setTag(null);
        this.houseEditText.setTag(null);
        this.justin.setTag(null);
        // Index 0 is the root LinearLayout. It is stored and untagged, but no binding writes to
        // it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (FrameLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (FormBorderWithErrorView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (FrameLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (FormBorderWithErrorView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (ImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (HintedEditText) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (FrameLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (FormBorderWithErrorView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (ImageView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (ImageView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.meest.setTag(null);
        this.newPost.setTag(null);
        this.pickup.setTag(null);
        this.ukrPostExp.setTag(null);
        this.ukrPostSt.setTag(null);
        this.warehouseHint.setTag(null);
        // Records this binding on the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 7);
        // Each wrapper pairs this object with a fixed source id from 1 to 10, and
        // _internalCallbackOnClick switches on that id. The number in a field's name differs from
        // its id: mCallback9 carries 1 and mCallback18 carries 10.
        mCallback16 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 6);
        mCallback11 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 4);
        mCallback17 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 10);
        // Called last, after every view and callback field is assigned, because the pass it
        // schedules reads all of them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 32 alone (0x100000000) instead of adding to them, so the -1L
     * start value is reduced to this single bit. Bit 32 is in every mask in executeBindings, so
     * the next pass rereads every value and also runs the one-time block that attaches listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including handler bit 31, which no block in executeBindings
     * reads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers bind by id: item and handler go to their typed setters, and any other id
     * returns false with nothing changed. A value of the wrong class for a matched id fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DeliveryBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((DeliveryBlockHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 30 (0x40000000), which is part of every per-value mask. A new item, or null,
     * therefore makes the next pass reread all thirty observables and the six pricing objects, and
     * re-register each slot against the new item.
     */
    @Override
    public void setItem(@Nullable DeliveryBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        // Observers of this binding are told the item changed before the views catch up in the
        // deferred pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 31 (0x80000000). None of executeBindings' masks includes it: 0x17fffffff covers
     * bits 0 to 30 and bit 32. The pass requested here therefore changes no views. The new handler
     * still takes effect from the next click, because clicks read mHandler when they happen.
     */
    @Override
    public void setHandler(@Nullable DeliveryBlockHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot localFieldId reports a change. The slot number
     * selects the matching handler, which casts the object back to the type registered in that
     * slot. A true result schedules a rebind; a slot outside 0 to 29 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemUkrpostVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemJustinVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemUkrPostEnabled((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemObservableStreet((ObservableField<Street>) object, fieldId);
            case 4 :
                return onChangeItemIsTypeSelectorEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemIsStreetDefault((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemInfoResId((ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemUkrpostStdVisible((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeItemMeestEnabled((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeItemIsCityEnabled((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeItemFlat((ObservableString) object, fieldId);
            case 11 :
                return onChangeItemObservableWarehouse((ObservableField<Warehouse>) object, fieldId);
            case 12 :
                return onChangeItemNewPostVisible((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeItemPickupEnabled((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return onChangeItemObservableCity((ObservableField<City>) object, fieldId);
            case 15 :
                return onChangeItemIsWarehouseDefault((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeItemNewPostEnabled((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeItemObservableType((ObservableField<DeliveryType>) object, fieldId);
            case 18 :
                return onChangeItemDeliveryInfoVisible((ObservableField<Boolean>) object, fieldId);
            case 19 :
                return onChangeItemIsStreetEnabled((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeItemPickupVisible((ObservableField<Boolean>) object, fieldId);
            case 21 :
                return onChangeItemJustinEnabled((ObservableField<Boolean>) object, fieldId);
            case 22 :
                return onChangeItemObservableDeliveryTypeVisible((ObservableField<Boolean>) object, fieldId);
            case 23 :
                return onChangeItemIsCityDefault((ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeItemHouse((ObservableString) object, fieldId);
            case 25 :
                return onChangeItemIsWarehouseEnabled((ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeItemObservableCanBeChanged((ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeItemUkrPostStdEnabled((ObservableField<Boolean>) object, fieldId);
            case 28 :
                return onChangeItemObservableStreetVisible((ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeItemMeestVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: the next pass rereads item.ukrpostVisible and shows or hides ukrPostExp.
     * Only a whole-value notification (BR._all) is accepted. Any other fieldId returns false and
     * sets nothing, and every handler below follows the same rule.
     */
    private boolean onChangeItemUkrpostVisible(ObservableField<Boolean> ItemUkrpostVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: controls only the visibility of justin.
     */
    private boolean onChangeItemJustinVisible(ObservableField<Boolean> ItemJustinVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: mboundView12's visibility and the activated state of ukrPostExp change
     * together.
     */
    private boolean onChangeItemUkrPostEnabled(ObservableField<Boolean> ItemUkrPostEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: only the held Street's name reaches the views, as mboundView39's text.
     */
    private boolean onChangeItemObservableStreet(ObservableField<Street> ItemObservableStreet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: recomputes both mboundView26's enabled state and its negation, which shows
     * mboundView27.
     */
    private boolean onChangeItemIsTypeSelectorEnabled(ObservableBoolean ItemIsTypeSelectorEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: switches between addressHint, shown when the street is default, and
     * mboundView39, shown when it is not.
     */
    private boolean onChangeItemIsStreetDefault(ObservableBoolean ItemIsStreetDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the int is passed to setCustomText on mboundView50.
     */
    private boolean onChangeItemInfoResId(ObservableInt ItemInfoResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: controls the visibility of ukrPostSt.
     */
    private boolean onChangeItemUkrpostStdVisible(ObservableField<Boolean> ItemUkrpostStdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: controls mboundView4's visibility and meest's activated state.
     */
    private boolean onChangeItemMeestEnabled(ObservableField<Boolean> ItemMeestEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: enables mboundView30 and shows mboundView31 while the city is disabled.
     */
    private boolean onChangeItemIsCityEnabled(ObservableBoolean ItemIsCityEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: rewrites the text of the flat field mboundView43, the same field whose
     * edits are written back into this observable.
     */
    private boolean onChangeItemFlat(ObservableString ItemFlat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: sets mboundView48's text from the held Warehouse's name, or null when
     * none is held.
     */
    private boolean onChangeItemObservableWarehouse(ObservableField<Warehouse> ItemObservableWarehouse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: controls the visibility of newPost.
     */
    private boolean onChangeItemNewPostVisible(ObservableField<Boolean> ItemNewPostVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: controls mboundView24's visibility and pickup's activated state.
     */
    private boolean onChangeItemPickupEnabled(ObservableField<Boolean> ItemPickupEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: sets mboundView33's text from City.getName(); a null City gives null
     * text.
     */
    private boolean onChangeItemObservableCity(ObservableField<City> ItemObservableCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: switches between warehouseHint and mboundView48.
     */
    private boolean onChangeItemIsWarehouseDefault(ObservableBoolean ItemIsWarehouseDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: controls mboundView20's visibility and newPost's activated state.
     */
    private boolean onChangeItemNewPostEnabled(ObservableField<Boolean> ItemNewPostEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: sets the string id on mboundView28 from the held DeliveryType.
     */
    private boolean onChangeItemObservableType(ObservableField<DeliveryType> ItemObservableType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: one value sets the visibility of three views, mboundView30,
     * mboundView44 and mboundView50.
     */
    private boolean onChangeItemDeliveryInfoVisible(ObservableField<Boolean> ItemDeliveryInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: enables houseEditText, mboundView36 and mboundView43 together, and
     * shows mboundView37 while they are disabled.
     */
    private boolean onChangeItemIsStreetEnabled(ObservableBoolean ItemIsStreetEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: controls the visibility of pickup.
     */
    private boolean onChangeItemPickupVisible(ObservableField<Boolean> ItemPickupVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: controls justin's activated state and mboundView8's visibility.
     */
    private boolean onChangeItemJustinEnabled(ObservableField<Boolean> ItemJustinEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: drives the animated visibility of mboundView25.
     */
    private boolean onChangeItemObservableDeliveryTypeVisible(ObservableField<Boolean> ItemObservableDeliveryTypeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: switches between cityHint and mboundView33.
     */
    private boolean onChangeItemIsCityDefault(ObservableBoolean ItemIsCityDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: rewrites the text of houseEditText.
     */
    private boolean onChangeItemHouse(ObservableString ItemHouse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: enables mboundView45 and shows mboundView46 while the warehouse
     * choice is disabled.
     */
    private boolean onChangeItemIsWarehouseEnabled(ObservableBoolean ItemIsWarehouseEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000 has the widest reach of any single flag. It sets the icons and end
     * paddings of four image views and the enabled state of six delivery option views.
     */
    private boolean onChangeItemObservableCanBeChanged(ObservableBoolean ItemObservableCanBeChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000: controls mboundView16's visibility and ukrPostSt's activated state.
     */
    private boolean onChangeItemUkrPostStdEnabled(ObservableField<Boolean> ItemUkrPostStdEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000: animates mboundView35 and mboundView41 in and mboundView44 out, or
     * the reverse.
     */
    private boolean onChangeItemObservableStreetVisible(ObservableBoolean ItemObservableStreetVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000: controls the visibility of meest.
     */
    private boolean onChangeItemMeestVisible(ObservableField<Boolean> ItemMeestVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. It first reads from item only the values whose bits are
     * set, registering each observable in its slot, and then writes to views only where the
     * matching bits are set. Each value's mask is 0x140000000 plus one value bit. It therefore
     * fires on a full invalidate (bit 32), on a new item (bit 30) or on that value's own change.
     * For example, 0x140000001 is 0x100000000 + 0x40000000 + 0x1 for item.ukrpostVisible.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the field under the lock means a change that arrives
            // while views are being written sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item and handler are read once into locals. With a null item every value keeps the
        // default declared below: false, null text, resource id 0 and color 0. The canBeChanged
        // block still runs and picks ic_check with medium_padding.
        DeliveryBlock item = mItem;
        DeliveryBlockHandler handler = mHandler;
        boolean ukrpostVisible = false;
        boolean justinVisible = false;
        boolean ukrPostEnabled = false;
        String streetName = null;
        boolean typeSelectorEnabled = false;
        boolean typeSelectorDisabled = false;
        boolean streetDefault = false;
        boolean streetNotDefault = false;
        int infoResId = 0;
        boolean ukrpostStdVisible = false;
        boolean meestEnabled = false;
        boolean cityEnabled = false;
        boolean cityDisabled = false;
        String flatText = null;
        String justinPrice = null;
        String justinOldPrice = null;
        String ukrpostStdPrice = null;
        String ukrpostStdOldPrice = null;
        String npPrice = null;
        String npOldPrice = null;
        String meestPrice = null;
        String meestOldPrice = null;
        String pickupPrice = null;
        String pickupOldPrice = null;
        String ukrpostPrice = null;
        String ukrpostOldPrice = null;
        int justinPriceColor = 0;
        int ukrpostStdPriceColor = 0;
        int npPriceColor = 0;
        int meestPriceColor = 0;
        int pickupPriceColor = 0;
        int ukrpostPriceColor = 0;
        String warehouseName = null;
        boolean newPostVisible = false;
        boolean pickupEnabled = false;
        String cityName = null;
        boolean warehouseDefault = false;
        boolean warehouseNotDefault = false;
        boolean newPostEnabled = false;
        int typeNameStringId = 0;
        boolean deliveryInfoVisible = false;
        boolean streetEnabled = false;
        boolean streetDisabled = false;
        boolean pickupVisible = false;
        boolean justinEnabled = false;
        boolean deliveryTypeVisible = false;
        boolean cityDefault = false;
        boolean cityNotDefault = false;
        String houseText = null;
        boolean warehouseEnabled = false;
        boolean warehouseDisabled = false;
        boolean canBeChanged = false;
        float mboundView29PaddingEnd = 0f;
        float mboundView34PaddingEnd = 0f;
        float mboundView40PaddingEnd = 0f;
        float mboundView49PaddingEnd = 0f;
        Drawable mboundView29Drawable = null;
        Drawable mboundView34Drawable = null;
        Drawable mboundView40Drawable = null;
        Drawable mboundView49Drawable = null;
        boolean ukrPostStdEnabled = false;
        boolean streetVisible = false;
        boolean streetHidden = false;
        boolean meestVisible = false;

        // 0x17fffffff covers bits 0 to 30 plus bit 32 but not handler bit 31, so a pass caused
        // only by setHandler skips every read.
        if ((dirtyFlags & 0x17fffffffL) != 0) {


            // The null checks cover both a null item and a null observable. safeUnbox turns a
            // missing Boolean into false, so the option ends up hidden.
            if ((dirtyFlags & 0x140000001L) != 0) {
                    ObservableField<Boolean> itemUkrpostVisible = null;
                    if (item != null) {
                        // read item.ukrpostVisible
                        itemUkrpostVisible = item.getUkrpostVisible();
                    }
                    // updateRegistration is called even with null. It moves slot 0's listener off
                    // the previous item's observable, so that observable can no longer mark this
                    // binding dirty.
                    updateRegistration(0, itemUkrpostVisible);
                ukrpostVisible = ViewDataBinding.safeUnbox(itemUkrpostVisible != null ? itemUkrpostVisible.get() : null);
            }
            if ((dirtyFlags & 0x140000002L) != 0) {
                    ObservableField<Boolean> itemJustinVisible = null;
                    if (item != null) {
                        // read item.justinVisible
                        itemJustinVisible = item.getJustinVisible();
                    }
                    updateRegistration(1, itemJustinVisible);
                justinVisible = ViewDataBinding.safeUnbox(itemJustinVisible != null ? itemJustinVisible.get() : null);
            }
            if ((dirtyFlags & 0x140000004L) != 0) {
                    ObservableField<Boolean> itemUkrPostEnabled = null;
                    if (item != null) {
                        // read item.ukrPostEnabled
                        itemUkrPostEnabled = item.getUkrPostEnabled();
                    }
                    updateRegistration(2, itemUkrPostEnabled);
                ukrPostEnabled = ViewDataBinding.safeUnbox(itemUkrPostEnabled != null ? itemUkrPostEnabled.get() : null);
            }
            // Two levels can be null here: the observable and the Street it holds. Either one
            // gives a null name, which clears mboundView39's text.
            if ((dirtyFlags & 0x140000008L) != 0) {
                    ObservableField<Street> itemObservableStreet = null;
                    Street street = null;
                    if (item != null) {
                        // read item.observableStreet
                        itemObservableStreet = item.getObservableStreet();
                    }
                    updateRegistration(3, itemObservableStreet);


                    if (itemObservableStreet != null) {
                        // read item.observableStreet.get()
                        street = itemObservableStreet.get();
                    }


                    if (street != null) {
                        // read item.observableStreet.get().getName()
                        streetName = street.getName();
                    }
            }
            // The value and its negation are computed in the same block, so mboundView26's enabled
            // state and mboundView27's visibility are always set from one reading.
            if ((dirtyFlags & 0x140000010L) != 0) {
                    ObservableBoolean itemIsTypeSelectorEnabled = null;
                    if (item != null) {
                        // read item.isTypeSelectorEnabled
                        itemIsTypeSelectorEnabled = item.isTypeSelectorEnabled();
                    }
                    updateRegistration(4, itemIsTypeSelectorEnabled);


                    if (itemIsTypeSelectorEnabled != null) {
                        typeSelectorEnabled = itemIsTypeSelectorEnabled.get();
                    }
                    typeSelectorDisabled = !typeSelectorEnabled;
            }
            // Same pattern as the city and warehouse default flags: a missing observable counts as
            // not default, which shows the name view mboundView39 rather than addressHint.
            if ((dirtyFlags & 0x140000020L) != 0) {
                    ObservableBoolean itemIsStreetDefault = null;
                    if (item != null) {
                        // read item.isStreetDefault
                        itemIsStreetDefault = item.isStreetDefault();
                    }
                    updateRegistration(5, itemIsStreetDefault);


                    if (itemIsStreetDefault != null) {
                        // read item.isStreetDefault.get()
                        streetDefault = itemIsStreetDefault.get();
                    }
                streetNotDefault = !streetDefault;
            }
            // A missing observable leaves infoResId at 0, and 0 is what mboundView50 then
            // receives.
            if ((dirtyFlags & 0x140000040L) != 0) {
                    ObservableInt itemInfoResId = null;
                    if (item != null) {
                        // read item.infoResId
                        itemInfoResId = item.getInfoResId();
                    }
                    updateRegistration(6, itemInfoResId);


                    if (itemInfoResId != null) {
                        // read item.infoResId.get()
                        infoResId = itemInfoResId.get();
                    }
            }
            if ((dirtyFlags & 0x140000080L) != 0) {
                    ObservableField<Boolean> itemUkrpostStdVisible = null;
                    if (item != null) {
                        // read item.ukrpostStdVisible
                        itemUkrpostStdVisible = item.getUkrpostStdVisible();
                    }
                    updateRegistration(7, itemUkrpostStdVisible);
                ukrpostStdVisible = ViewDataBinding.safeUnbox(itemUkrpostStdVisible != null ? itemUkrpostStdVisible.get() : null);
            }
            if ((dirtyFlags & 0x140000100L) != 0) {
                    ObservableField<Boolean> itemMeestEnabled = null;
                    if (item != null) {
                        // read item.meestEnabled
                        itemMeestEnabled = item.getMeestEnabled();
                    }
                    updateRegistration(8, itemMeestEnabled);
                meestEnabled = ViewDataBinding.safeUnbox(itemMeestEnabled != null ? itemMeestEnabled.get() : null);
            }
            // With no observable, cityEnabled stays false and cityDisabled becomes true, so
            // mboundView30 is disabled and mboundView31 is shown.
            if ((dirtyFlags & 0x140000200L) != 0) {
                    ObservableBoolean itemIsCityEnabled = null;
                    if (item != null) {
                        // read item.isCityEnabled
                        itemIsCityEnabled = item.isCityEnabled();
                    }
                    updateRegistration(9, itemIsCityEnabled);


                    if (itemIsCityEnabled != null) {
                        cityEnabled = itemIsCityEnabled.get();
                    }
                    cityDisabled = !cityEnabled;
            }
            // flatText stays null when item.flat is missing, and null is then written into
            // mboundView43.
            if ((dirtyFlags & 0x140000400L) != 0) {
                    ObservableString itemFlat = null;
                    if (item != null) {
                        // read item.flat
                        itemFlat = item.getFlat();
                    }
                    updateRegistration(10, itemFlat);


                    if (itemFlat != null) {
                        // read item.flat.get()
                        flatText = itemFlat.get();
                    }
            }
            // Pricing has no observable slot, so this block runs only on a new item or a full
            // invalidate. A price changed inside the current item reaches the views only after
            // setItem or invalidateAll. For each of the six options, a null Pricing leaves the
            // price and old price null and the green flag false, which selects textColorLight.
            if ((dirtyFlags & 0x140000000L) != 0) {
                    Pricing justinPricing = null;
                    Pricing ukrpostStdPricing = null;
                    Pricing npPricing = null;
                    Pricing meestPricing = null;
                    Pricing pickupPricing = null;
                    Pricing ukrpostPricing = null;
                    boolean justinGreenPrice = false;
                    boolean ukrpostStdGreenPrice = false;
                    boolean npGreenPrice = false;
                    boolean meestGreenPrice = false;
                    boolean pickupGreenPrice = false;
                    boolean ukrpostGreenPrice = false;

                    // All six pricing getters are read under the single item null check. A null
                    // item leaves all six null.
                    if (item != null) {
                        // read item.justinPricing
                        justinPricing = item.getJustinPricing();
                        // read item.ukrpostStdPricing
                        ukrpostStdPricing = item.getUkrpostStdPricing();
                        // read item.npPricing
                        npPricing = item.getNpPricing();
                        // read item.meestPricing
                        meestPricing = item.getMeestPricing();
                        // read item.pickupPricing
                        pickupPricing = item.getPickupPricing();
                        // read item.ukrpostPricing
                        ukrpostPricing = item.getUkrpostPricing();
                    }


                    // Example: justinPricing with a green price shows justinPrice in R.color.green
                    // on mboundView6. With no green price, or a null justinPricing, the color is
                    // R.color.textColorLight. Each color is looked up through its own price view's
                    // context.
                    if (justinPricing != null) {
                        // read item.justinPricing.getGreenPrice()
                        justinGreenPrice = justinPricing.getGreenPrice();
                        // read item.justinPricing.getPrice()
                        justinPrice = justinPricing.getPrice();
                        // read item.justinPricing.getOldPrice()
                        justinOldPrice = justinPricing.getOldPrice();
                    }
                if((dirtyFlags & 0x140000000L) != 0) {
                    if(justinGreenPrice) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    if (ukrpostStdPricing != null) {
                        // read item.ukrpostStdPricing.getOldPrice()
                        ukrpostStdOldPrice = ukrpostStdPricing.getOldPrice();
                        // read item.ukrpostStdPricing.getPrice()
                        ukrpostStdPrice = ukrpostStdPricing.getPrice();
                        // read item.ukrpostStdPricing.getGreenPrice()
                        ukrpostStdGreenPrice = ukrpostStdPricing.getGreenPrice();
                    }
                if((dirtyFlags & 0x140000000L) != 0) {
                    if(ukrpostStdGreenPrice) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    if (npPricing != null) {
                        // read item.npPricing.getPrice()
                        npPrice = npPricing.getPrice();
                        // read item.npPricing.getGreenPrice()
                        npGreenPrice = npPricing.getGreenPrice();
                        // read item.npPricing.getOldPrice()
                        npOldPrice = npPricing.getOldPrice();
                    }
                if((dirtyFlags & 0x140000000L) != 0) {
                    if(npGreenPrice) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    if (meestPricing != null) {
                        // read item.meestPricing.getGreenPrice()
                        meestGreenPrice = meestPricing.getGreenPrice();
                        // read item.meestPricing.getPrice()
                        meestPrice = meestPricing.getPrice();
                        // read item.meestPricing.getOldPrice()
                        meestOldPrice = meestPricing.getOldPrice();
                    }
                if((dirtyFlags & 0x140000000L) != 0) {
                    if(meestGreenPrice) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    if (pickupPricing != null) {
                        // read item.pickupPricing.getGreenPrice()
                        pickupGreenPrice = pickupPricing.getGreenPrice();
                        // read item.pickupPricing.getOldPrice()
                        pickupOldPrice = pickupPricing.getOldPrice();
                        // read item.pickupPricing.getPrice()
                        pickupPrice = pickupPricing.getPrice();
                    }
                if((dirtyFlags & 0x140000000L) != 0) {
                    if(pickupGreenPrice) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    if (ukrpostPricing != null) {
                        // read item.ukrpostPricing.getGreenPrice()
                        ukrpostGreenPrice = ukrpostPricing.getGreenPrice();
                        // read item.ukrpostPricing.getPrice()
                        ukrpostPrice = ukrpostPricing.getPrice();
                        // read item.ukrpostPricing.getOldPrice()
                        ukrpostOldPrice = ukrpostPricing.getOldPrice();
                    }
                if((dirtyFlags & 0x140000000L) != 0) {
                    if(ukrpostGreenPrice) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read item.justinPricing.getGreenPrice() ? @color/green : @color/textColorLight
                    justinPriceColor = getColorFromResource(mboundView6, justinGreenPrice ? R.color.green :
 R.color.textColorLight
 );


                    // read item.ukrpostStdPricing.getGreenPrice() ? @color/green : @color/textColorLight
                    ukrpostStdPriceColor = ukrpostStdGreenPrice ? getColorFromResource(mboundView14, R.color.green) : getColorFromResource(mboundView14, R.color.textColorLight);


                    // read item.npPricing.getGreenPrice() ? @color/green : @color/textColorLight
                    npPriceColor = npGreenPrice ? getColorFromResource(mboundView18, R.color.green) : getColorFromResource(mboundView18, R.color.textColorLight);


                    // read item.meestPricing.getGreenPrice() ? @color/green : @color/textColorLight
                    meestPriceColor = meestGreenPrice ? getColorFromResource(mboundView2, R.color.green) : getColorFromResource(mboundView2, R.color.textColorLight);


                    // read item.pickupPricing.getGreenPrice() ? @color/green : @color/textColorLight
                    pickupPriceColor = pickupGreenPrice ? getColorFromResource(mboundView22, R.color.green) : getColorFromResource(mboundView22, R.color.textColorLight);


                    // read item.ukrpostPricing.getGreenPrice() ? @color/green : @color/textColorLight
                    ukrpostPriceColor = ukrpostGreenPrice ? getColorFromResource(mboundView10, R.color.green) : getColorFromResource(mboundView10, R.color.textColorLight);
            }
            // As with the street, a null observable or a null Warehouse leaves warehouseName null.
            if ((dirtyFlags & 0x140000800L) != 0) {
                    ObservableField<Warehouse> itemObservableWarehouse = null;
                    Warehouse warehouse = null;
                    if (item != null) {
                        // read item.observableWarehouse
                        itemObservableWarehouse = item.getObservableWarehouse();
                    }
                    updateRegistration(11, itemObservableWarehouse);


                    if (itemObservableWarehouse != null) {
                        // read item.observableWarehouse.get()
                        warehouse = itemObservableWarehouse.get();
                    }


                    if (warehouse != null) {
                        // read item.observableWarehouse.get().getName()
                        warehouseName = warehouse.getName();
                    }
            }
            // A missing observable or a null value inside it both become false through safeUnbox,
            // which hides newPost.
            if ((dirtyFlags & 0x140001000L) != 0) {
                    ObservableField<Boolean> itemNewPostVisible = null;
                    if (item != null) {
                        // read item.newPostVisible
                        itemNewPostVisible = item.getNewPostVisible();
                    }
                    updateRegistration(12, itemNewPostVisible);
                newPostVisible = ViewDataBinding.safeUnbox(itemNewPostVisible != null ? itemNewPostVisible.get() : null);
            }
            if ((dirtyFlags & 0x140002000L) != 0) {
                    ObservableField<Boolean> itemPickupEnabled = null;
                    if (item != null) {
                        // read item.pickupEnabled
                        itemPickupEnabled = item.getPickupEnabled();
                    }
                    updateRegistration(13, itemPickupEnabled);
                pickupEnabled = ViewDataBinding.safeUnbox(itemPickupEnabled != null ? itemPickupEnabled.get() : null);
            }
            // cityName is null unless both the observable and its City are present.
            if ((dirtyFlags & 0x140004000L) != 0) {
                    ObservableField<City> itemObservableCity = null;
                    City city = null;
                    if (item != null) {
                        // read item.observableCity
                        itemObservableCity = item.getObservableCity();
                    }
                    updateRegistration(14, itemObservableCity);


                    if (itemObservableCity != null) {
                        // read item.observableCity.get()
                        city = itemObservableCity.get();
                    }


                    if (city != null) {
                        // read item.observableCity.get().getName()
                        cityName = city.getName();
                    }
            }
            // The default flag and its negation are derived once, so warehouseHint and
            // mboundView48 are never both set visible in one pass.
            if ((dirtyFlags & 0x140008000L) != 0) {
                    ObservableBoolean itemIsWarehouseDefault = null;
                    if (item != null) {
                        // read item.isWarehouseDefault
                        itemIsWarehouseDefault = item.isWarehouseDefault();
                    }
                    updateRegistration(15, itemIsWarehouseDefault);


                    if (itemIsWarehouseDefault != null) {
                        // read item.isWarehouseDefault.get()
                        warehouseDefault = itemIsWarehouseDefault.get();
                    }
                warehouseNotDefault = !warehouseDefault;
            }
            if ((dirtyFlags & 0x140010000L) != 0) {
                    ObservableField<Boolean> itemNewPostEnabled = null;
                    if (item != null) {
                        // read item.newPostEnabled
                        itemNewPostEnabled = item.getNewPostEnabled();
                    }
                    updateRegistration(16, itemNewPostEnabled);
                newPostEnabled = ViewDataBinding.safeUnbox(itemNewPostEnabled != null ? itemNewPostEnabled.get() : null);
            }
            // The type's string id is read through two nullable steps, the observable and then the
            // DeliveryType it holds.
            if ((dirtyFlags & 0x140020000L) != 0) {
                    ObservableField<DeliveryType> itemObservableType = null;
                    DeliveryType type = null;
                    if (item != null) {
                        // read item.observableType
                        itemObservableType = item.getObservableType();
                    }
                    updateRegistration(17, itemObservableType);


                    if (itemObservableType != null) {
                        // read item.observableType.get()
                        type = itemObservableType.get();
                    }


                    // typeNameStringId stays 0 when no type is held, and mboundView28 then
                    // receives 0 through setSafeText.
                    if (type != null) {
                        // read item.observableType.get().getNameStringId()
                        typeNameStringId = type.getNameStringId();
                    }
            }
            if ((dirtyFlags & 0x140040000L) != 0) {
                    ObservableField<Boolean> itemDeliveryInfoVisible = null;
                    if (item != null) {
                        // read item.deliveryInfoVisible
                        itemDeliveryInfoVisible = item.getDeliveryInfoVisible();
                    }
                    updateRegistration(18, itemDeliveryInfoVisible);
                deliveryInfoVisible = ViewDataBinding.safeUnbox(itemDeliveryInfoVisible != null ? itemDeliveryInfoVisible.get() : null);
            }
            // With no observable, streetEnabled stays false, so all three street inputs are
            // disabled and mboundView37 is shown.
            if ((dirtyFlags & 0x140080000L) != 0) {
                    ObservableBoolean itemIsStreetEnabled = null;
                    if (item != null) {
                        // read item.isStreetEnabled
                        itemIsStreetEnabled = item.isStreetEnabled();
                    }
                    updateRegistration(19, itemIsStreetEnabled);


                    if (itemIsStreetEnabled != null) {
                        streetEnabled = itemIsStreetEnabled.get();
                    }
                    streetDisabled = !streetEnabled;
            }
            if ((dirtyFlags & 0x140100000L) != 0) {
                    ObservableField<Boolean> itemPickupVisible = null;
                    if (item != null) {
                        // read item.pickupVisible
                        itemPickupVisible = item.getPickupVisible();
                    }
                    updateRegistration(20, itemPickupVisible);
                pickupVisible = ViewDataBinding.safeUnbox(itemPickupVisible != null ? itemPickupVisible.get() : null);
            }
            if ((dirtyFlags & 0x140200000L) != 0) {
                    ObservableField<Boolean> itemJustinEnabled = null;
                    if (item != null) {
                        // read item.justinEnabled
                        itemJustinEnabled = item.getJustinEnabled();
                    }
                    updateRegistration(21, itemJustinEnabled);
                justinEnabled = ViewDataBinding.safeUnbox(itemJustinEnabled != null ? itemJustinEnabled.get() : null);
            }
            if ((dirtyFlags & 0x140400000L) != 0) {
                    ObservableField<Boolean> itemObservableDeliveryTypeVisible = null;
                    if (item != null) {
                        // read item.observableDeliveryTypeVisible
                        itemObservableDeliveryTypeVisible = item.getObservableDeliveryTypeVisible();
                    }
                    updateRegistration(22, itemObservableDeliveryTypeVisible);
                deliveryTypeVisible = ViewDataBinding.safeUnbox(itemObservableDeliveryTypeVisible != null ? itemObservableDeliveryTypeVisible.get() : null);
            }
            if ((dirtyFlags & 0x140800000L) != 0) {
                    ObservableBoolean itemIsCityDefault = null;
                    if (item != null) {
                        // read item.isCityDefault
                        itemIsCityDefault = item.isCityDefault();
                    }
                    updateRegistration(23, itemIsCityDefault);


                    if (itemIsCityDefault != null) {
                        // read item.isCityDefault.get()
                        cityDefault = itemIsCityDefault.get();
                    }
                cityNotDefault = !cityDefault;
            }
            // houseText stays null when item.house is missing, and null is written into
            // houseEditText.
            if ((dirtyFlags & 0x141000000L) != 0) {
                    ObservableString itemHouse = null;
                    if (item != null) {
                        // read item.house
                        itemHouse = item.getHouse();
                    }
                    updateRegistration(24, itemHouse);


                    if (itemHouse != null) {
                        // read item.house.get()
                        houseText = itemHouse.get();
                    }
            }
            // A missing observable makes the warehouse choice disabled and shows mboundView46.
            if ((dirtyFlags & 0x142000000L) != 0) {
                    ObservableBoolean itemIsWarehouseEnabled = null;
                    if (item != null) {
                        // read item.isWarehouseEnabled
                        itemIsWarehouseEnabled = item.isWarehouseEnabled();
                    }
                    updateRegistration(25, itemIsWarehouseEnabled);


                    if (itemIsWarehouseEnabled != null) {
                        warehouseEnabled = itemIsWarehouseEnabled.get();
                    }
                warehouseDisabled = !warehouseEnabled;
            }
            // One boolean selects four icons, four end paddings and six enabled states. True gives
            // ic_chevron_down with small_padding; false gives ic_check with medium_padding.
            // getDimension returns each padding as a float in pixels.
            if ((dirtyFlags & 0x144000000L) != 0) {
                    ObservableBoolean itemObservableCanBeChanged = null;
                    if (item != null) {
                        // read item.observableCanBeChanged
                        itemObservableCanBeChanged = item.getObservableCanBeChanged();
                    }
                    updateRegistration(26, itemObservableCanBeChanged);


                    if (itemObservableCanBeChanged != null) {
                        // read item.observableCanBeChanged.get()
                        canBeChanged = itemObservableCanBeChanged.get();
                    }
                if((dirtyFlags & 0x144000000L) != 0) {
                    if(canBeChanged) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                }


                    // read item.observableCanBeChanged.get() ? @dimen/small_padding : @dimen/medium_padding
                    mboundView49PaddingEnd = canBeChanged ? mboundView49.getResources().getDimension(R.dimen.small_padding) :
 mboundView49.getResources().getDimension(R.dimen.medium_padding)
 ;


                    // read item.observableCanBeChanged.get() ? @dimen/small_padding : @dimen/medium_padding
                    mboundView34PaddingEnd = canBeChanged ? mboundView34.getResources().getDimension(R.dimen.small_padding) :
 mboundView34.getResources().getDimension(R.dimen.medium_padding)
 ;


                    // read item.observableCanBeChanged.get() ? @drawable/ic_chevron_down : @drawable/ic_check
                    mboundView49Drawable = canBeChanged ? AppCompatResources.getDrawable(mboundView49.getContext(), R.drawable.ic_chevron_down) :
 AppCompatResources.getDrawable(mboundView49.getContext(), R.drawable.ic_check)
 ;


                    // read item.observableCanBeChanged.get() ? @drawable/ic_chevron_down : @drawable/ic_check
                    mboundView29Drawable = canBeChanged ? AppCompatResources.getDrawable(mboundView29.getContext(), R.drawable.ic_chevron_down) :
 AppCompatResources.getDrawable(mboundView29.getContext(), R.drawable.ic_check)
 ;


                    // read item.observableCanBeChanged.get() ? @dimen/small_padding : @dimen/medium_padding
                    mboundView29PaddingEnd = canBeChanged ? mboundView29.getResources().getDimension(R.dimen.small_padding) :
 mboundView29.getResources().getDimension(R.dimen.medium_padding)
 ;


                    // read item.observableCanBeChanged.get() ? @drawable/ic_chevron_down : @drawable/ic_check
                    mboundView34Drawable = canBeChanged ? AppCompatResources.getDrawable(mboundView34.getContext(), R.drawable.ic_chevron_down) :
 AppCompatResources.getDrawable(mboundView34.getContext(), R.drawable.ic_check)
 ;


                    // read item.observableCanBeChanged.get() ? @drawable/ic_chevron_down : @drawable/ic_check
                    mboundView40Drawable = canBeChanged ? AppCompatResources.getDrawable(mboundView40.getContext(), R.drawable.ic_chevron_down) :
 AppCompatResources.getDrawable(mboundView40.getContext(), R.drawable.ic_check)
 ;


                    // read item.observableCanBeChanged.get() ? @dimen/small_padding : @dimen/medium_padding
                    mboundView40PaddingEnd = canBeChanged ? mboundView40.getResources().getDimension(R.dimen.small_padding) :
 mboundView40.getResources().getDimension(R.dimen.medium_padding)
 ;
            }
            // A missing observable or value gives false, which hides mboundView16 and leaves
            // ukrPostSt not activated.
            if ((dirtyFlags & 0x148000000L) != 0) {
                    ObservableField<Boolean> itemUkrPostStdEnabled = null;
                    if (item != null) {
                        // read item.ukrPostStdEnabled
                        itemUkrPostStdEnabled = item.getUkrPostStdEnabled();
                    }
                    updateRegistration(27, itemUkrPostStdEnabled);
                ukrPostStdEnabled = ViewDataBinding.safeUnbox(itemUkrPostStdEnabled != null ? itemUkrPostStdEnabled.get() : null);
            }
            // streetHidden is the exact negation of streetVisible, so mboundView44 is always
            // animated opposite to mboundView35 and mboundView41.
            if ((dirtyFlags & 0x150000000L) != 0) {
                    ObservableBoolean itemObservableStreetVisible = null;
                    if (item != null) {
                        // read item.observableStreetVisible
                        itemObservableStreetVisible = item.getObservableStreetVisible();
                    }
                    updateRegistration(28, itemObservableStreetVisible);


                    if (itemObservableStreetVisible != null) {
                        streetVisible = itemObservableStreetVisible.get();
                    }
                    streetHidden = !streetVisible;
            }
            // A missing observable or value becomes false, which hides meest.
            if ((dirtyFlags & 0x160000000L) != 0) {
                    ObservableField<Boolean> itemMeestVisible = null;
                    if (item != null) {
                        // read item.meestVisible
                        itemMeestVisible = item.getMeestVisible();
                    }
                    updateRegistration(29, itemMeestVisible);
                meestVisible = ViewDataBinding.safeUnbox(itemMeestVisible != null ? itemMeestVisible.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x140000020L) != 0) {
            // The default flag selects which view of the pair is visible. True shows addressHint
            // and hides mboundView39 with the street name; false does the reverse.
            ViewExtKt.setVisibility(this.addressHint, streetDefault);
            ViewExtKt.setVisibility(this.mboundView39, streetNotDefault);
        }
        if ((dirtyFlags & 0x140800000L) != 0) {
            // Same pairing for the city: cityHint is shown when the city is default, and
            // mboundView33 with the name is shown when it is not.
            ViewExtKt.setVisibility(this.cityHint, cityDefault);
            ViewExtKt.setVisibility(this.mboundView33, cityNotDefault);
        }
        if ((dirtyFlags & 0x140080000L) != 0) {
            // One street-enabled value gates both text fields and mboundView36 together;
            // mboundView37 appears only while they are disabled.
            BindingAdaptersKt.setEnabled(this.houseEditText, streetEnabled);
            BindingAdaptersKt.setEnabled(this.mboundView36, streetEnabled);
            ViewExtKt.setVisibility(this.mboundView37, streetDisabled);
            BindingAdaptersKt.setEnabled(this.mboundView43, streetEnabled);
        }
        if ((dirtyFlags & 0x141000000L) != 0) {
            // item.house flows into the field only here, when its own bit, a new item or a full
            // pass requires it. Typed text goes the other way through
            // houseEditTexthintedTextAttrChanged.
            HintedEditTextKt.setText(this.houseEditText, houseText);
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Only bit 32 gates this block, so click listeners, both write-back listeners and the
            // crossed-out styling are attached only on a pass after invalidateAll. setItem and
            // setHandler do not reattach them; the listeners read mItem and mHandler at event
            // time.
            HintedEditTextKt.setTextTwoWayBind(this.houseEditText, houseEditTexthintedTextAttrChanged);
            this.justin.setOnClickListener(mCallback10);
            BindingAdaptersKt.setCrossedOutText(this.mboundView11, true);
            BindingAdaptersKt.setCrossedOutText(this.mboundView15, true);
            BindingAdaptersKt.setCrossedOutText(this.mboundView19, true);
            BindingAdaptersKt.setCrossedOutText(this.mboundView23, true);
            this.mboundView26.setOnClickListener(mCallback15);
            BindingAdaptersKt.setCrossedOutText(this.mboundView3, true);
            this.mboundView30.setOnClickListener(mCallback16);
            this.mboundView36.setOnClickListener(mCallback17);
            HintedEditTextKt.setTextTwoWayBind(this.mboundView43, mboundView43hintedTextAttrChanged);
            this.mboundView45.setOnClickListener(mCallback18);
            BindingAdaptersKt.setCrossedOutText(this.mboundView7, true);
            this.meest.setOnClickListener(mCallback9);
            this.newPost.setOnClickListener(mCallback13);
            this.pickup.setOnClickListener(mCallback14);
            this.ukrPostExp.setOnClickListener(mCallback11);
            this.ukrPostSt.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x140200000L) != 0) {
            // justinEnabled sets both justin's activated state and mboundView8's visibility.
            BindingAdaptersKt.setBindingActivated(this.justin, justinEnabled);
            ViewExtKt.setVisibility(this.mboundView8, justinEnabled);
        }
        if ((dirtyFlags & 0x144000000L) != 0) {
            // canBeChanged enables or disables all six delivery option views at once and applies
            // the icons and paddings chosen above. When it is false every option is disabled and
            // each chevron becomes ic_check.
            BindingAdaptersKt.setEnabled(this.justin, canBeChanged);
            ViewBindingAdapter.setPaddingEnd(this.mboundView29, mboundView29PaddingEnd);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView29, mboundView29Drawable);
            ViewBindingAdapter.setPaddingEnd(this.mboundView34, mboundView34PaddingEnd);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView34, mboundView34Drawable);
            ViewBindingAdapter.setPaddingEnd(this.mboundView40, mboundView40PaddingEnd);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView40, mboundView40Drawable);
            ViewBindingAdapter.setPaddingEnd(this.mboundView49, mboundView49PaddingEnd);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView49, mboundView49Drawable);
            BindingAdaptersKt.setEnabled(this.meest, canBeChanged);
            BindingAdaptersKt.setEnabled(this.newPost, canBeChanged);
            BindingAdaptersKt.setEnabled(this.pickup, canBeChanged);
            BindingAdaptersKt.setEnabled(this.ukrPostExp, canBeChanged);
            BindingAdaptersKt.setEnabled(this.ukrPostSt, canBeChanged);
        }
        if ((dirtyFlags & 0x140000002L) != 0) {
            // justin's visibility follows its own flag, separately from its enabled and activated
            // states.
            ViewExtKt.setVisibility(this.justin, justinVisible);
        }
        if ((dirtyFlags & 0x140000000L) != 0) {
            // Texts and colors for all six price rows are written together because they share the
            // pricing mask. A null price clears the text.
            TextViewBindingAdapter.setText(this.mboundView10, ukrpostPrice);
            this.mboundView10.setTextColor(ukrpostPriceColor);
            TextViewBindingAdapter.setText(this.mboundView11, ukrpostOldPrice);
            TextViewBindingAdapter.setText(this.mboundView14, ukrpostStdPrice);
            this.mboundView14.setTextColor(ukrpostStdPriceColor);
            TextViewBindingAdapter.setText(this.mboundView15, ukrpostStdOldPrice);
            TextViewBindingAdapter.setText(this.mboundView18, npPrice);
            this.mboundView18.setTextColor(npPriceColor);
            TextViewBindingAdapter.setText(this.mboundView19, npOldPrice);
            TextViewBindingAdapter.setText(this.mboundView2, meestPrice);
            this.mboundView2.setTextColor(meestPriceColor);
            TextViewBindingAdapter.setText(this.mboundView22, pickupPrice);
            this.mboundView22.setTextColor(pickupPriceColor);
            TextViewBindingAdapter.setText(this.mboundView23, pickupOldPrice);
            TextViewBindingAdapter.setText(this.mboundView3, meestOldPrice);
            TextViewBindingAdapter.setText(this.mboundView6, justinPrice);
            this.mboundView6.setTextColor(justinPriceColor);
            TextViewBindingAdapter.setText(this.mboundView7, justinOldPrice);
        }
        if ((dirtyFlags & 0x140000004L) != 0) {
            // Each enabled option shows its icon view and marks its option view activated from the
            // same value; the next three blocks repeat this for ukrPostSt, newPost and pickup.
            ViewExtKt.setVisibility(this.mboundView12, ukrPostEnabled);
            BindingAdaptersKt.setBindingActivated(this.ukrPostExp, ukrPostEnabled);
        }
        if ((dirtyFlags & 0x148000000L) != 0) {
            ViewExtKt.setVisibility(this.mboundView16, ukrPostStdEnabled);
            BindingAdaptersKt.setBindingActivated(this.ukrPostSt, ukrPostStdEnabled);
        }
        if ((dirtyFlags & 0x140010000L) != 0) {
            ViewExtKt.setVisibility(this.mboundView20, newPostEnabled);
            BindingAdaptersKt.setBindingActivated(this.newPost, newPostEnabled);
        }
        if ((dirtyFlags & 0x140002000L) != 0) {
            ViewExtKt.setVisibility(this.mboundView24, pickupEnabled);
            BindingAdaptersKt.setBindingActivated(this.pickup, pickupEnabled);
        }
        if ((dirtyFlags & 0x140400000L) != 0) {
            // animateVisible is used here and for the street group, while other views switch with
            // setVisibility.
            ViewExtKt.animateVisible(this.mboundView25, deliveryTypeVisible);
        }
        if ((dirtyFlags & 0x140000010L) != 0) {
            // typeSelectorEnabled enables mboundView26, and its negation shows mboundView27.
            BindingAdaptersKt.setEnabled(this.mboundView26, typeSelectorEnabled);
            ViewExtKt.setVisibility(this.mboundView27, typeSelectorDisabled);
        }
        if ((dirtyFlags & 0x140020000L) != 0) {
            // The string id is written even when it is 0.
            BindingAdaptersKt.setSafeText(this.mboundView28, typeNameStringId);
        }
        if ((dirtyFlags & 0x140040000L) != 0) {
            // mboundView44 also gets animateVisible from the street block further down. When both
            // blocks run in one pass, the streetHidden call comes later and is applied last.
            ViewExtKt.setVisibility(this.mboundView30, deliveryInfoVisible);
            ViewExtKt.setVisibility(this.mboundView44, deliveryInfoVisible);
            ViewExtKt.setVisibility(this.mboundView50, deliveryInfoVisible);
        }
        if ((dirtyFlags & 0x140000200L) != 0) {
            // cityEnabled enables mboundView30, and its negation shows mboundView31.
            BindingAdaptersKt.setEnabled(this.mboundView30, cityEnabled);
            ViewExtKt.setVisibility(this.mboundView31, cityDisabled);
        }
        if ((dirtyFlags & 0x140004000L) != 0) {
            // The city name is written to mboundView33 even while that view is hidden because the
            // city is default.
            TextViewBindingAdapter.setText(this.mboundView33, cityName);
        }
        if ((dirtyFlags & 0x150000000L) != 0) {
            // All three street-related containers follow one value: two are shown with the street
            // and mboundView44 is shown without it.
            ViewExtKt.animateVisible(this.mboundView35, streetVisible);
            ViewExtKt.animateVisible(this.mboundView41, streetVisible);
            ViewExtKt.animateVisible(this.mboundView44, streetHidden);
        }
        if ((dirtyFlags & 0x140000008L) != 0) {
            // The street name is written even while mboundView39 is hidden by the default flag.
            TextViewBindingAdapter.setText(this.mboundView39, streetName);
        }
        if ((dirtyFlags & 0x140000100L) != 0) {
            // meestEnabled sets both mboundView4's visibility and meest's activated state.
            ViewExtKt.setVisibility(this.mboundView4, meestEnabled);
            BindingAdaptersKt.setBindingActivated(this.meest, meestEnabled);
        }
        if ((dirtyFlags & 0x140000400L) != 0) {
            // flatText is written into mboundView43 through HintedEditTextKt.setText.
            HintedEditTextKt.setText(this.mboundView43, flatText);
        }
        if ((dirtyFlags & 0x142000000L) != 0) {
            // warehouseEnabled enables mboundView45, and its negation shows mboundView46.
            BindingAdaptersKt.setEnabled(this.mboundView45, warehouseEnabled);
            ViewExtKt.setVisibility(this.mboundView46, warehouseDisabled);
        }
        if ((dirtyFlags & 0x140008000L) != 0) {
            // The warehouse default flag selects either warehouseHint or mboundView48 with the
            // name.
            ViewExtKt.setVisibility(this.mboundView48, warehouseNotDefault);
            ViewExtKt.setVisibility(this.warehouseHint, warehouseDefault);
        }
        if ((dirtyFlags & 0x140000800L) != 0) {
            // The warehouse name is written even while mboundView48 is hidden.
            TextViewBindingAdapter.setText(this.mboundView48, warehouseName);
        }
        if ((dirtyFlags & 0x140000040L) != 0) {
            // The fully qualified name is needed because the simple name BindingAdaptersKt is
            // already imported from core_ui_ext, and setCustomText comes from a different class of
            // that name.
            com.example.global.bindings.BindingAdaptersKt.setCustomText(this.mboundView50, infoResId);
        }
        if ((dirtyFlags & 0x160000000L) != 0) {
            // The remaining option views each get visibility from their own flag, independently of
            // the enabled and activated states set above.
            ViewExtKt.setVisibility(this.meest, meestVisible);
        }
        if ((dirtyFlags & 0x140001000L) != 0) {
            // newPost's visibility follows item.newPostVisible.
            ViewExtKt.setVisibility(this.newPost, newPostVisible);
        }
        if ((dirtyFlags & 0x140100000L) != 0) {
            // pickup's visibility follows item.pickupVisible.
            ViewExtKt.setVisibility(this.pickup, pickupVisible);
        }
        if ((dirtyFlags & 0x140000001L) != 0) {
            // ukrPostExp's visibility follows item.ukrpostVisible.
            ViewExtKt.setVisibility(this.ukrPostExp, ukrpostVisible);
        }
        if ((dirtyFlags & 0x140000080L) != 0) {
            // ukrPostSt's visibility follows item.ukrpostStdVisible.
            ViewExtKt.setVisibility(this.ukrPostSt, ukrpostStdVisible);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler
        DeliveryBlockHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // The source id is the one each OnClickListener wrapper received in the constructor, and
        // it selects the handler method to call. mHandler is copied into a local once, so every
        // check in a call sees the same handler. With no handler set, or an id outside 1 to 10,
        // the click does nothing.
        switch(sourceId) {
            // Id 9 comes from mCallback17 on mboundView36.
            case 9: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onStreetClicked();
                }
                break;
            }
            // Id 7 comes from mCallback15 on mboundView26.
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDeliveryTypeClicked();
                }
                break;
            }
            // Id 3 comes from mCallback11 on ukrPostExp.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onUkrPostClicked();
                }
                break;
            }
            // Id 4 comes from mCallback12 on ukrPostSt.
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onUkrPostStdClicked();
                }
                break;
            }
            // Id 10 comes from mCallback18 on mboundView45.
            case 10: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onWarehouseSelectClicked();
                }
                break;
            }
            // Id 2 comes from mCallback10 on justin.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onJustinClicked();
                }
                break;
            }
            // Id 1 comes from mCallback9 on meest.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onMeestClicked();
                }
                break;
            }
            // Id 8 comes from mCallback16 on mboundView30.
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCitySelectClicked();
                }
                break;
            }
            // Id 6 comes from mCallback14 on pickup.
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onPickupClicked();
                }
                break;
            }
            // Id 5 comes from mCallback13 on newPost.
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onNewPostClicked();
                }
                break;
            }
        }
    }
}
