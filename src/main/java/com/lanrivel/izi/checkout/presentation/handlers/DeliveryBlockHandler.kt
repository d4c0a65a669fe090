/*
 * Callbacks that the delivery row layout calls, one per carrier tab and one per picker.
 * DeliveryBlockCU registers the implementation as that row's handler.
 */
package com.lanrivel.izi.checkout.presentation.handlers

/**
 * Clicks of the delivery block of the checkout page: the carrier tabs, the delivery type, and the
 * city, warehouse and street pickers.
 */
interface DeliveryBlockHandler {
    fun onNewPostClicked()
    fun onUkrPostClicked()
    fun onUkrPostStdClicked()
    fun onJustinClicked()
    fun onMeestClicked()
    fun onPickupClicked()
    fun onDeliveryTypeClicked()
    fun onCitySelectClicked()
    fun onWarehouseSelectClicked()
    fun onStreetClicked()
}
