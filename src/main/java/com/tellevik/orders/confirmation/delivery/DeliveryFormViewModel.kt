/*
 * Drives the sending details form. Clicks become one-time events that open the city, warehouse and
 * weight pickers, and choices are written straight into the OrderDeliveryBlock the view holds.
 * Saving returns a new DeliveryDTO to the previous screen. The delivery option from the incoming
 * DTO scopes both pickers and, with the payment option, passes back unchanged.
 */
package com.tellevik.orders.confirmation.delivery

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.models.City
import com.example.izipay.models.Warehouse
import com.tellevik.cityselect.models.CitySelectContext
import com.tellevik.orders.confirmation.models.OrderDeliveryBlock
import com.tellevik.orders.models.Weight
import com.tellevik.warehouseselect.models.WarehouseSelectContext

/**
 * The seller's sending details for an order: the city and warehouse of the order's carrier and the
 * parcel's weight. A new city clears the warehouse, which belongs to the old one. Saving hands the
 * details back to the confirmation page under DELIVERY_DTO.
 */
class DeliveryFormViewModel(
    private val router: IziRouter,
    private val deliveryDTO: DeliveryDTO
) : BaseViewModel() {

    private val _showCitySelectDialog = SingleLiveEvent<CitySelectContext>()
    val showCitySelectDialog: LiveData<CitySelectContext> = _showCitySelectDialog

    private val _showWarehouseSelectDialog = SingleLiveEvent<WarehouseSelectContext>()
    val showWarehouseSelectDialog: LiveData<WarehouseSelectContext> = _showWarehouseSelectDialog

    private val _showWeightSelectDialog = SingleLiveEvent<Weight>()
    val showWeightSelectDialog: LiveData<Weight> = _showWeightSelectDialog

    fun onBackPressed() {
        router.exit()
    }

    fun onCitySelectClicked() {
        _showCitySelectDialog(CitySelectContext(deliveryDTO.deliveryOption))
    }

    fun onWarehouseSelectClicked(city: City) {
        // Warehouses are looked up by city id, so nothing opens while the city is still
        // City.DEFAULT.
        if (city == City.DEFAULT) return
        _showWarehouseSelectDialog(WarehouseSelectContext(deliveryDTO.deliveryOption, city.id))
    }

    fun onWeightSelectClicked(item: OrderDeliveryBlock?) {
        // Without a block, the picker starts from Weight.DEFAULT.
        _showWeightSelectDialog(item?.weight ?: Weight.DEFAULT)
    }

    fun selectCity(city: City, item: OrderDeliveryBlock) {
        // Picking the same city again returns here, so the chosen warehouse is kept.
        if (city == item.city) return
        item.city = city
        item.warehouse = Warehouse.DEFAULT
    }

    fun selectWarehouse(warehouse: Warehouse, item: OrderDeliveryBlock) {
        item.warehouse = warehouse
    }

    fun selectWeight(weight: Weight, item: OrderDeliveryBlock) {
        item.weight = weight
    }

    fun onSaveClicked(item: OrderDeliveryBlock?) {
        item ?: return
        // isReady is decided by OrderDeliveryBlock; when it is false, the form stays open with a
        // message.
        if (!item.isReady) {
            sendMessage(com.tellevik.orders.R.string.delivery_form_fill_in)
            return
        }
        // The DTO is stored with putSerializable, so DeliveryDTO must be Serializable.
        router.exitWithResult(Bundle().apply {
            putSerializable(
                DELIVERY_DTO,
                DeliveryDTO(item.city, item.warehouse, item.weight, deliveryDTO.deliveryOption, deliveryDTO.paymentOption)
            )
        })
    }
}
