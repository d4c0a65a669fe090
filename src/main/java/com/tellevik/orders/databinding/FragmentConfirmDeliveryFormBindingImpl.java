/*
 * Binds a delivery form layout to an OrderDeliveryBlock item and a DeliveryFormViewModel handler.
 * The form has city, warehouse and parcel weight selectors with hint texts, enabled states and
 * trailing icons, plus back and save buttons. setItem, setHandler and changes on the item's
 * observable fields each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and rewrites only the views whose masks match, re-reading and
 * re-registering the item's observables as it goes. Clicks on five views go through one callback
 * method, which reads the current handler and item at click time.
 */
package com.tellevik.orders.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.core_ui_ext.ViewExtKt;
import com.example.izipay.models.City;
import com.example.izipay.models.Warehouse;
import com.tellevik.orders.BR;
import com.tellevik.orders.R;
import com.tellevik.orders.confirmation.delivery.DeliveryFormViewModel;
import com.tellevik.orders.confirmation.models.OrderDeliveryBlock;
import com.tellevik.orders.models.Weight;

public class FragmentConfirmDeliveryFormBindingImpl extends FragmentConfirmDeliveryFormBinding implements com.tellevik.orders.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four layout ids that have no binding expressions to fixed slots 18–21 of the bindings
     * array, so mapBindings can place them for the typed fields passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.contentContainer, 20);
        sViewsWithIds.put(R.id.info, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView12 and mboundView6 are trailing icons whose drawable and end padding follow
     * observableCanBeChanged; mboundView3 and mboundView9 receive the inverse of the city and
     * warehouse enabled flags.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * mboundView14, mboundView2 and mboundView8 route clicks to onWeightSelectClicked,
     * onCitySelectClicked and onWarehouseSelectClicked; mboundView2 and mboundView8 also take
     * their enabled state from isCityEnabled and isWarehouseEnabled.
     */
    @NonNull
    private final com.example.views.FormBorderWithErrorView mboundView14;
    @NonNull
    private final com.example.views.FormBorderWithErrorView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.example.views.FormBorderWithErrorView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each listener is built with a source id: mCallback27→1 (back), mCallback28→2 (city),
     * mCallback29→3 (warehouse), mCallback30→4 (weight), mCallback31→5 (save).
     * _internalCallbackOnClick switches on these ids, so the pairs must stay in step.
     */
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback29;

    /**
     * mapBindings walks the inflated root and returns a 22-slot array (indices 0–21), filled from
     * the layout's binding tags and from sViewsWithIds; the private constructor then casts each
     * slot to its view type.
     */
    public FragmentConfirmDeliveryFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmDeliveryFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count: ids 0–9 are the item's observable fields used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.example.views.SimplePrimaryButton) bindings[17]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // setTag(null) removes the tags that mapBindings used to locate each bound view.
        this.WeightHint.setTag(null);
        this.back.setTag(null);
        this.ciHint.setTag(null);
        this.cityHint.setTag(null);
        this.container.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.example.views.FormBorderWithErrorView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.example.views.FormBorderWithErrorView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.example.views.FormBorderWithErrorView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.save.setTag(null);
        this.wareHint.setTag(null);
        this.warehouseHint.setTag(null);
        this.weightHint.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.tellevik.orders.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.tellevik.orders.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.tellevik.orders.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.tellevik.orders.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.tellevik.orders.generated.callback.OnClickListener(this, 3);
        // Requests the first full pass, because no dirty bit describes any view yet.
        invalidateAll();
    }

    /**
     * Sets only 0x1000, a bit that every mask in executeBindings includes, so the next pass
     * re-reads the item's observables and re-attaches the click listeners. Assigning instead of
     * OR-ing loses nothing, because this bit already covers the others.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means pending work, including the handler bit 0x800; the check takes the same
     * lock as the writers of mDirtyFlags.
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
     * Dispatches by BR id and returns false for any other variable, telling the caller that this
     * layout has no such variable. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tellevik.orders.confirmation.models.OrderDeliveryBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.tellevik.orders.confirmation.delivery.DeliveryFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is in every item-dependent mask, so a new item makes the next pass re-read and
     * re-register its observables. The exception is observableWeight, which is read only while
     * isWeightDefault is false. notifyPropertyChanged informs observers of this binding.
     */
    @Override
    public void setItem(@Nullable com.tellevik.orders.confirmation.models.OrderDeliveryBlock Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in none of the masks that executeBindings tests, so no view is rewritten. The
     * click callbacks read mHandler when clicked, so a new handler takes effect at the next click.
     */
    @Override
    public void setHandler(@Nullable com.tellevik.orders.confirmation.delivery.DeliveryFormViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * The local id given to updateRegistration selects the handler. Id n sets dirty bit 1<<n; for
     * example, id 7 (warehouse) sets 0x80. A true return makes the binding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableCity((androidx.databinding.ObservableField<com.example.izipay.models.City>) object, fieldId);
            case 1 :
                return onChangeItemObservableWeight((androidx.databinding.ObservableField<com.tellevik.orders.models.Weight>) object, fieldId);
            case 2 :
                return onChangeItemIsWarehouseDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsWeightDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemIsWeightDefault1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemIsCityEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemIsCityDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemObservableWarehouse((androidx.databinding.ObservableField<com.example.izipay.models.Warehouse>) object, fieldId);
            case 8 :
                return onChangeItemIsWarehouseEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeItemObservableCanBeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all), which the observable sends when its value is set,
     * marks the city dirty; any other field id returns false and causes no rebind.
     */
    private boolean onChangeItemObservableCity(androidx.databinding.ObservableField<com.example.izipay.models.City> ItemObservableCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableWeight(androidx.databinding.ObservableField<com.tellevik.orders.models.Weight> ItemObservableWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsWarehouseDefault(androidx.databinding.ObservableBoolean ItemIsWarehouseDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsWeightDefault(androidx.databinding.ObservableBoolean ItemIsWeightDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same item.isWeightDefault observable as id 3, registered under id 4 so the WeightHint
     * visibility has its own bit 0x10, apart from the weight text and colour, which depend on 0x8.
     */
    private boolean onChangeItemIsWeightDefault1(androidx.databinding.ObservableBoolean ItemIsWeightDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsCityEnabled(androidx.databinding.ObservableBoolean ItemIsCityEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsCityDefault(androidx.databinding.ObservableBoolean ItemIsCityDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableWarehouse(androidx.databinding.ObservableField<com.example.izipay.models.Warehouse> ItemObservableWarehouse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsWarehouseEnabled(androidx.databinding.ObservableBoolean ItemIsWarehouseEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableCanBeChanged(androidx.databinding.ObservableBoolean ItemObservableCanBeChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the item once into locals, computes each value under the mask of bits it depends on,
     * then applies the results to views in a second phase using the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving while views are
        // being written sets fresh bits and requests another rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter: with a null item every read stays null or false, so each inverse
        // flag becomes true and both name texts and the weight text become null.
        java.lang.String ItemObservableCityName = null;
        OrderDeliveryBlock Item = mItem;
        City ItemObservableCityGet = null;
        Drawable mboundView6Drawable = null;
        Drawable mboundView12Drawable = null;
        java.lang.String ItemObservableWeightFormatted = null;
        DeliveryFormViewModel Handler = mHandler;
        int WeightHintColorRes = 0;
        java.lang.String weightHintText = null;
        boolean ItemIsCityEnabledGet = false;
        java.lang.String ItemObservableWareHouseName = null;
        boolean ItemIsCityDefaultInverse = false;
        ObservableBoolean ItemIsCityEnabled = null;
        boolean ItemIsWarehouseEnabledGet = false;
        ObservableBoolean ItemIsWarehouseEnabled = null;
        ObservableBoolean ItemIsWarehouseDefault = null;
        Warehouse ItemObservableWareHouseGet = null;
        ObservableField<City> ItemObservableCity = null;
        boolean ItemIsWarehouseEnabledInverse = false;
        ObservableField<Weight> ItemObservableWeight = null;
        boolean ItemIsWarehouseDefaultInverse = false;
        Weight ItemObservableWeightGet = null;
        ObservableField<Warehouse> ItemObservableWareHouse = null;
        ObservableBoolean ItemIsCityDefault = null;
        ObservableBoolean ItemIsWeightDefault = null;
        boolean ItemIsWarehouseDefaultGet = false;
        boolean ItemIsWeightDefaultGet = false;
        boolean UIHintsGoneItemIsWeightDefault = false;
        boolean ItemIsCityEnabledInverse = false;
        ObservableBoolean ItemObservableCanBeChanged = null;
        float mboundView6PaddingEnd = 0;
        float mboundView12PaddingEnd = 0;
        boolean ItemIsWeightDefaultGet1 = false;
        ObservableBoolean ItemIsWeightDefault2 = null;
        boolean ItemIsCityDefaultGet = false;
        boolean ItemObservableCanBeChangedGet = false;

        // 0x17ff covers the ten observable bits, the item bit 0x400 and the full bit 0x1000, but
        // not the handler bit 0x800, so a handler change alone skips every read.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // City name path under city bit, item bit and full bit (0x1401); a null item, field or
            // city leaves the name null, and that null is written to mboundView5.
            if ((dirtyFlags & 0x1401L) != 0) {
                        if (Item != null) {
                            // read item.observableCity
                            ItemObservableCity = Item.getObservableCity();
                        }
                        // Re-registering on each pass keeps the listener on whichever
                        // ObservableField the current item returns, so later city changes reach
                        // onChangeItemObservableCity.
                        updateRegistration(0, ItemObservableCity);


                        if (ItemObservableCity != null) {
                            // read item.observableCity.get()
                            ItemObservableCityGet = ItemObservableCity.get();
                        }


                        if (ItemObservableCityGet != null) {
                            // read item.observableCity.get().name
                            ItemObservableCityName = ItemObservableCityGet.getName();
                        }
            }
            // Both the value and its inverse are kept: warehouseHint takes the value, while
            // wareHint and mboundView11 take the inverse.
            if ((dirtyFlags & 0x1404L) != 0) {
                        if (Item != null) {
                            // read item.isWarehouseDefault
                            ItemIsWarehouseDefault = Item.isWarehouseDefault();
                        }
                        updateRegistration(2, ItemIsWarehouseDefault);


                        if (ItemIsWarehouseDefault != null) {
                            // read item.isWarehouseDefault.get()
                            ItemIsWarehouseDefaultGet = ItemIsWarehouseDefault.get();
                        }


                        ItemIsWarehouseDefaultInverse = !(ItemIsWarehouseDefaultGet);
            }
            // Mask 0x140a adds the weight bit 0x2, so a changed weight also re-reads
            // isWeightDefault, which decides whether the weight is read at all.
            if ((dirtyFlags & 0x140aL) != 0) {
                        if (Item != null) {
                            // read item.isWeightDefault
                            ItemIsWeightDefault = Item.isWeightDefault();
                        }
                        updateRegistration(3, ItemIsWeightDefault);


                        if (ItemIsWeightDefault != null) {
                            // read item.isWeightDefault.get()
                            ItemIsWeightDefaultGet = ItemIsWeightDefault.get();
                        }
                // Sets one of two pass-local bits above the stored range. For example, after
                // setItem with isWeightDefault false, bit 0x8000 is set, so observableWeight is
                // read and registered below.
                if((dirtyFlags & 0x140aL) != 0) {
                    if(ItemIsWeightDefaultGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            // the formatted weight is read below only when this flag is set
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1408L) != 0) {
                    if(ItemIsWeightDefaultGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Colour uses mask 0x1408 without the weight bit, so a new weight value does not
                // recompute it. getColorFromResource resolves the colour through weightHint's
                // context and returns a colour value, not a resource id.
                if((dirtyFlags & 0x1408L) != 0) {
                        // read item.isWeightDefault.get() ? @color/textColorLight : @color/textColorDark
                        WeightHintColorRes = getColorFromResource(weightHint, ItemIsWeightDefaultGet ? R.color.textColorLight : R.color.textColorDark);
                }
            }
            // Reads isWeightDefault again under id 4; the result feeds only the WeightHint
            // visibility.
            if ((dirtyFlags & 0x1410L) != 0) {
                        if (Item != null) {
                            // read item.isWeightDefault
                            ItemIsWeightDefault2 = Item.isWeightDefault();
                        }
                        updateRegistration(4, ItemIsWeightDefault2);


                        if (ItemIsWeightDefault2 != null) {
                            // read item.isWeightDefault.get()
                            ItemIsWeightDefaultGet1 = ItemIsWeightDefault2.get();
                        }


                        UIHintsGoneItemIsWeightDefault = !(ItemIsWeightDefaultGet1);
            }
            // mboundView2 takes the value and mboundView3 its inverse, so the two always get
            // opposite flags.
            if ((dirtyFlags & 0x1420L) != 0) {
                        if (Item != null) {
                            // read item.isCityEnabled
                            ItemIsCityEnabled = Item.isCityEnabled();
                        }
                        updateRegistration(5, ItemIsCityEnabled);


                        if (ItemIsCityEnabled != null) {
                            // read item.isCityEnabled.get()
                            ItemIsCityEnabledGet = ItemIsCityEnabled.get();
                        }


                        ItemIsCityEnabledInverse = !(ItemIsCityEnabledGet);
            }
            // cityHint takes the value; ciHint and the city name view mboundView5 take the
            // inverse.
            if ((dirtyFlags & 0x1440L) != 0) {
                        if (Item != null) {
                            // read item.isCityDefault
                            ItemIsCityDefault = Item.isCityDefault();
                        }
                        updateRegistration(6, ItemIsCityDefault);


                        if (ItemIsCityDefault != null) {
                            // read item.isCityDefault.get()
                            ItemIsCityDefaultGet = ItemIsCityDefault.get();
                        }


                        ItemIsCityDefaultInverse = !(ItemIsCityDefaultGet);
            }
            // Same null handling as the city path: a null item, field or warehouse leaves the name
            // null.
            if ((dirtyFlags & 0x1480L) != 0) {
                        if (Item != null) {
                            // read item.observableWarehouse
                            ItemObservableWareHouse = Item.getObservableWarehouse();
                        }
                        updateRegistration(7, ItemObservableWareHouse);


                        if (ItemObservableWareHouse != null) {
                            // read item.observableWarehouse.get()
                            ItemObservableWareHouseGet = ItemObservableWareHouse.get();
                        }


                        if (ItemObservableWareHouseGet != null) {
                            // read item.observableWarehouse.get().name
                            ItemObservableWareHouseName = ItemObservableWareHouseGet.getName();
                        }
            }
            // Drives the enabled state of mboundView8 and, inverted, the flag passed for
            // mboundView9.
            if ((dirtyFlags & 0x1500L) != 0) {
                        if (Item != null) {
                            // read item.isWarehouseEnabled
                            ItemIsWarehouseEnabled = Item.isWarehouseEnabled();
                        }
                        updateRegistration(8, ItemIsWarehouseEnabled);


                        if (ItemIsWarehouseEnabled != null) {
                            // read item.isWarehouseEnabled.get()
                            ItemIsWarehouseEnabledGet = ItemIsWarehouseEnabled.get();
                        }


                        ItemIsWarehouseEnabledInverse = !(ItemIsWarehouseEnabledGet);
            }
            // The flag sets both the icon and the end padding of mboundView12 and mboundView6:
            // true gives ic_chevron_down with small_padding, false gives ic_check with
            // medium_padding.
            if ((dirtyFlags & 0x1600L) != 0) {
                        if (Item != null) {
                            // read item.observableCanBeChanged
                            ItemObservableCanBeChanged = Item.getObservableCanBeChanged();
                        }
                        updateRegistration(9, ItemObservableCanBeChanged);


                        if (ItemObservableCanBeChanged != null) {
                            // read item.observableCanBeChanged.get()
                            ItemObservableCanBeChangedGet = ItemObservableCanBeChanged.get();
                        }
                if((dirtyFlags & 0x1600L) != 0) {
                    if(ItemObservableCanBeChangedGet) {
                            dirtyFlags |= 0x4000L | 0x40000L | 0x400000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x20000L | 0x200000L | 0x800000L;
                    }
                }

                        // read item.observableCanBeChanged.get() ? @drawable/ic_chevron_down : @drawable/ic_check
                        mboundView12Drawable = AppCompatResources.getDrawable(mboundView12.getContext(), ItemObservableCanBeChangedGet ? R.drawable.ic_chevron_down : R.drawable.ic_check);
                        // read item.observableCanBeChanged.get() ? @drawable/ic_chevron_down : @drawable/ic_check
                        mboundView6Drawable = AppCompatResources.getDrawable(mboundView6.getContext(), ItemObservableCanBeChangedGet ? R.drawable.ic_chevron_down : R.drawable.ic_check);
                        // read item.observableCanBeChanged.get() ? @dimen/small_padding : @dimen/medium_padding
                        mboundView12PaddingEnd = mboundView12.getResources().getDimension(ItemObservableCanBeChangedGet ? R.dimen.small_padding : R.dimen.medium_padding);
                        // read item.observableCanBeChanged.get() ? @dimen/small_padding : @dimen/medium_padding
                        mboundView6PaddingEnd = mboundView6.getResources().getDimension(ItemObservableCanBeChangedGet ? R.dimen.small_padding : R.dimen.medium_padding);
            }
        }

        // Reached only through bit 0x8000, so while isWeightDefault is true, observableWeight is
        // neither read nor registered under id 1 in that pass.
        if ((dirtyFlags & 0x8000L) != 0) {
                        if (Item != null) {
                            // read item.observableWeight
                            ItemObservableWeight = Item.getObservableWeight();
                        }
                        updateRegistration(1, ItemObservableWeight);


                        if (ItemObservableWeight != null) {
                            // read item.observableWeight.get()
                            ItemObservableWeightGet = ItemObservableWeight.get();
                        }


                        if (ItemObservableWeightGet != null) {
                            // read item.observableWeight.get().formatted
                            ItemObservableWeightFormatted = ItemObservableWeightGet.getFormatted();
                        }
        }

        // True gives the parcel_weight string; false gives the formatted weight. For example, with
        // isWeightDefault false and a null weight, the text is null.
        if ((dirtyFlags & 0x140aL) != 0) {

                        // read item.isWeightDefault.get() ? @string/parcel_weight : item.observableWeight.get().formatted
                        weightHintText = ItemIsWeightDefaultGet ? (weightHint.getResources().getString(R.string.parcel_weight)) : ItemObservableWeightFormatted;
        }


        // Padding and drawables computed in the canBeChanged block are applied together under that
        // block's mask, 0x1600.
        if ((dirtyFlags & 0x1600L) != 0) {

            ViewBindingAdapter.setPaddingEnd(this.mboundView12, mboundView12PaddingEnd);
            ViewBindingAdapter.setPaddingEnd(this.mboundView6, mboundView6PaddingEnd);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, mboundView12Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Drawable);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            ViewExtKt.setVisibility(this.ciHint, ItemIsCityDefaultInverse);
            ViewExtKt.setVisibility(this.cityHint, ItemIsCityDefaultGet);
            ViewExtKt.setVisibility(this.mboundView5, ItemIsCityDefaultInverse);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            BindingAdaptersKt.setEnabled(this.mboundView2, ItemIsCityEnabledGet);
            ViewExtKt.setVisibility(this.mboundView3, ItemIsCityEnabledInverse);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            ViewExtKt.setVisibility(this.WeightHint, UIHintsGoneItemIsWeightDefault);
        }
        // The city text and the city-default visibility use different masks, so a new city name
        // does not re-evaluate the hint visibility.
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, ItemObservableCityName);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, ItemObservableWareHouseName);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            ViewExtKt.setVisibility(this.mboundView11, ItemIsWarehouseDefaultInverse);
            ViewExtKt.setVisibility(this.wareHint, ItemIsWarehouseDefaultInverse);
            ViewExtKt.setVisibility(this.warehouseHint, ItemIsWarehouseDefaultGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            BindingAdaptersKt.setEnabled(this.mboundView8, ItemIsWarehouseEnabledGet);
            ViewExtKt.setVisibility(this.mboundView9, ItemIsWarehouseEnabledInverse);
        }
        // Listeners are attached only on a full pass, which the constructor requests. They need no
        // later refresh, because each one reads mHandler and mItem when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.back.setOnClickListener(mCallback27);
            this.mboundView14.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback28);
            this.mboundView8.setOnClickListener(mCallback29);
            this.save.setOnClickListener(mCallback31);
        }
        // The text mask includes the weight bit, while the colour mask below does not, matching
        // where each value was computed.
        if ((dirtyFlags & 0x140aL) != 0) {

            TextViewBindingAdapter.setText(this.weightHint, weightHintText);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            this.weightHint.setTextColor(WeightHintColorRes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Dispatches on the source id each listener was built with; every case reads mHandler at
        // click time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // handler.onBackPressed()
                DeliveryFormViewModel Handler = mHandler;
                if (Handler != null) {
                    Handler.onBackPressed();
                }
                break;
            }
            case 2: {
                // handler.onCitySelectClicked()
                DeliveryFormViewModel Handler = mHandler;
                if (Handler != null) {
                    Handler.onCitySelectClicked();
                }
                break;
            }
            case 3: {
                // handler.onWarehouseSelectClicked(item.city)
                DeliveryFormViewModel Handler = mHandler;
                OrderDeliveryBlock Item = mItem;
                // Only the warehouse case also requires a non-null item, because it passes
                // item.getCity() rather than the item.
                if (Handler != null && Item != null) {
                    Handler.onWarehouseSelectClicked(Item.getCity());
                }
                break;
            }
            case 4: {
                // handler.onWeightSelectClicked(item)
                DeliveryFormViewModel Handler = mHandler;
                OrderDeliveryBlock Item = mItem;
                // Both the weight and save cases pass the item as is, so the handler receives null
                // when no item is set.
                if (Handler != null) {
                    Handler.onWeightSelectClicked(Item);
                }
                break;
            }
            case 5: {
                // handler.onSaveClicked(item)
                DeliveryFormViewModel Handler = mHandler;
                OrderDeliveryBlock Item = mItem;
                if (Handler != null) {
                    Handler.onSaveClicked(Item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
