/*
 * Holds the state of a delivery choice for data binding: the selected option id, a
 * warehouse-or-address type, and the city, warehouse, street, house and flat, each kept in
 * observable fields. Each setter writes its backing observable and updates the matching default
 * flag. It then recomputes isReadyObservable and, for most setters, calls updateState, so bound
 * views follow every change. Per-option values come from option ids: enabled flags from the
 * selected id, visibility from the available list and pricing from the full list.
 */
package com.tellevik.warehouseselect.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lanrivel.core_components.extensions.addOnPropertyChanged
import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.lanrivel.core_components.extensions.map
import com.example.izipay.models.City
import com.example.izipay.models.DeliveryOption
import com.example.izipay.models.Street
import com.example.izipay.models.Warehouse
import com.tellevik.general.models.Pricing
import com.tellevik.general.models.getPricing
import com.tellevik.izipaycommon.R

open class DeliveryBlock(
    city: City?,
    warehouse: Warehouse?,
    street: Street?,
    deliveryOptions: List<DeliveryOption>,
    fullDeliveryOptions: List<DeliveryOption>,
    selectedDeliveryOption: Int,
    flat: String,
    house: String
) : DeliveryInfoBlock {
    /**
     * Starts true, so every picker is editable until the setter below turns it off.
     */
    val observableCanBeChanged = ObservableBoolean(true)

    /**
     * Writing this refreshes all five picker enable flags through updateState.
     */
    var canBeChanged: Boolean
        get() = observableCanBeChanged.get()
        set(value) {
            observableCanBeChanged.set(value)
            updateState()
        }

    /**
     * Holds the list of options that can be offered; the visibility flags at isVisible are derived
     * from it, not from the selection.
     */
    val deliveryOptions = ObservableField(deliveryOptions)
    private val selectedDeliveryOptionObservable = ObservableField(selectedDeliveryOption)
    /**
     * The field is assigned first so that streetVisible and isReady, which read it, see the new id
     * when the flags are recomputed.
     */
    var selectedDeliveryOption = selectedDeliveryOption
        set(value) {
            field = value
            selectedDeliveryOptionObservable.set(value)
            observableStreetVisible.set(streetVisible)
            isReadyObservable.set(isReady())
            updateState()
        }

    /**
     * This value only has an effect while option 1 is selected (see deliveryType); unlike the
     * other setters it does not call updateState.
     */
    var type: DeliveryType = DeliveryType.WAREHOUSE
        set(value) {
            field = value
            observableType.set(value)
            observableStreetVisible.set(streetVisible)
            isReadyObservable.set(isReady())
        }
    /**
     * For example, option 4 with type ADDRESS still yields WAREHOUSE, because only option 1
     * consults type.
     */
    val deliveryType: DeliveryType
        get() = if (selectedDeliveryOption == 1) type else DeliveryType.WAREHOUSE

    /**
     * The getter returns City.DEFAULT when the observable holds null. The setter updates
     * isCityDefault before calling isReady, because isReady reads that flag.
     */
    var city: City
        get() = observableCity.get() ?: City.DEFAULT
        set(value) {
            observableCity.set(value)
            isCityDefault.set(value == City.DEFAULT)
            isReadyObservable.set(isReady())
            updateState()
        }

    var warehouse: Warehouse
        get() = observableWarehouse.get() ?: Warehouse.DEFAULT
        set(value) {
            observableWarehouse.set(value)
            isWarehouseDefault.set(value == Warehouse.DEFAULT)
            isReadyObservable.set(isReady())
            updateState()
        }

    var street: Street
        get() = observableStreet.get() ?: Street.DEFAULT
        set(value) {
            observableStreet.set(value)
            isStreetDefault.set(value == Street.DEFAULT)
            isReadyObservable.set(isReady())
            updateState()
        }

    /**
     * Flat is never checked by isReady, so a blank flat does not block readiness.
     */
    var flat = ObservableString(flat)

    /**
     * Unlike flat, house is required for address delivery, so any edit recomputes readiness.
     */
    var house = ObservableString(house).also {
        it.addOnPropertyChanged { isReadyObservable.set(isReady()) }
    }

    /**
     * A null constructor argument counts as default, so the block starts not ready and the
     * dependent pickers start disabled.
     */
    val isCityDefault = ObservableBoolean(city == null || city == City.DEFAULT)
    val isStreetDefault = ObservableBoolean(street == null || street == Street.DEFAULT)
    val isWarehouseDefault = ObservableBoolean(warehouse == null || warehouse == Warehouse.DEFAULT)

    val observableCity = ObservableField(city ?: City.DEFAULT)
    val observableStreet = ObservableField(street ?: Street.DEFAULT)
    val observableWarehouse = ObservableField(warehouse ?: Warehouse.DEFAULT)
    val observableType = ObservableField(type)

    val observableDeliveryTypeVisible = selectedDeliveryOptionObservable.map(::getDeliveryTypeVisible)

    /**
     * This is a plain flag rather than a mapped field, so the selectedDeliveryOption and type
     * setters refresh it by hand.
     */
    val observableStreetVisible = ObservableBoolean(streetVisible)

    val justinEnabled = selectedDeliveryOptionObservable.map(::getJustinEnabled)
    val meestEnabled = selectedDeliveryOptionObservable.map(::getMeestEnabled)
    val newPostEnabled = selectedDeliveryOptionObservable.map(::getNewPostEnabled)
    val ukrPostEnabled = selectedDeliveryOptionObservable.map(::getUkrPostEnabled)
    val ukrPostStdEnabled = selectedDeliveryOptionObservable.map(::getUkrPostStdEnabled)
    val pickupEnabled = selectedDeliveryOptionObservable.map(::getPickupEnabled)

    val deliveryInfoVisible = selectedDeliveryOptionObservable.map(::getDeliveryInfoVisible)

    val justinVisible = isVisible(2)
    val meestVisible = isVisible(10)
    val newPostVisible = isVisible(1)
    val ukrpostVisible = isVisible(4)
    val ukrpostStdVisible = isVisible(8)
    val pickupVisible = isVisible(0)

    val isRegionEnabled = ObservableBoolean()
    val isCityEnabled = ObservableBoolean()
    val isWarehouseEnabled = ObservableBoolean()
    val isStreetEnabled = ObservableBoolean()
    val isTypeSelectorEnabled = ObservableBoolean()
    /**
     * This is built on first access from the state at that moment; after that, the setters and the
     * house listener push new values into it.
     */
    val isReadyObservable by lazy { ObservableBoolean(isReady()) }

    /**
     * Pricing is looked up in the full option list, so it exists even for ids missing from
     * deliveryOptions; a missing id passes null to getPricing.
     */
    val justinPricing: Pricing = fullDeliveryOptions.firstOrNull { it.id == 2 }.getPricing()
    val meestPricing: Pricing = fullDeliveryOptions.firstOrNull { it.id == 10 }.getPricing()
    val npPricing: Pricing = fullDeliveryOptions.firstOrNull { it.id == 1 }.getPricing()
    val ukrpostPricing: Pricing = fullDeliveryOptions.firstOrNull { it.id == 4 }.getPricing()
    val ukrpostStdPricing: Pricing = fullDeliveryOptions.firstOrNull { it.id == 8 }.getPricing()
    val pickupPricing: Pricing = fullDeliveryOptions.firstOrNull { it.id == 0 }.getPricing()

    val infoResId = ObservableInt(R.string.delivery_block_info)

    // Pickup needs nothing else; other options need a city plus a warehouse or a full address
    open fun isReady(): Boolean = selectedDeliveryOption == 0 || if (deliveryType == DeliveryType.WAREHOUSE) {
        isCityDefault.get().not() && isWarehouseDefault.get().not()
    } else {
        // For an address, the city, street and a non-blank house are all needed, e.g. a city and
        // street with a house of " " is not ready.
        isCityDefault.get().not() && isStreetDefault.get().not() && house.get().isNullOrBlank().not()
    }

    init {
        updateState()
    }

    /**
     * With canBeChanged true and a default city, the region, type and city pickers are enabled,
     * while the warehouse and street pickers stay disabled until a city is chosen.
     */
    private fun updateState() {
        isRegionEnabled.set(canBeChanged)
        isTypeSelectorEnabled.set(canBeChanged)
        val isCityDefault = isCityDefault.get()
        isCityEnabled.set(canBeChanged)
        isWarehouseEnabled.set(isCityDefault.not() && canBeChanged)
        isStreetEnabled.set(isCityDefault.not() && canBeChanged)
    }

    /**
     * This reads observableType, which the type setter keeps in step with type.
     */
    private val streetVisible: Boolean
        get() = selectedDeliveryOption == 1 && observableType.get() == DeliveryType.ADDRESS

    // True while the available options contain the given option id
    private fun isVisible(deliveryOption: Int): ObservableField<Boolean> = deliveryOptions.map { it.any { it.id == deliveryOption } }

    /**
     * The info section is shown for every option except 0.
     */
    private fun getDeliveryInfoVisible(deliveryOption: Int): Boolean {
        return deliveryOption != 0
    }

    /**
     * Matches deliveryType: the type selector only matters for option 1.
     */
    private fun getDeliveryTypeVisible(deliveryOption: Int): Boolean {
        return deliveryOption == 1
    }

    private fun getJustinEnabled(deliveryOption: Int): Boolean {
        return deliveryOption == 2
    }

    private fun getMeestEnabled(deliveryOption: Int): Boolean {
        return deliveryOption == 10
    }

    private fun getNewPostEnabled(deliveryOption: Int): Boolean {
        return deliveryOption == 1
    }

    private fun getUkrPostEnabled(deliveryOption: Int): Boolean {
        return deliveryOption == 4
    }

    private fun getUkrPostStdEnabled(deliveryOption: Int): Boolean {
        return deliveryOption == 8
    }

    private fun getPickupEnabled(deliveryOption: Int): Boolean {
        return deliveryOption == 0
    }
}
