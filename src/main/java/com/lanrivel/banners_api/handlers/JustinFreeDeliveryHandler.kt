/*
 * Callback contract for a click on the Justin free delivery info control.
 */
package com.lanrivel.banners_api.handlers

interface JustinFreeDeliveryHandler {
    fun onJustinFreeDeliveryInfoClicked()
}
