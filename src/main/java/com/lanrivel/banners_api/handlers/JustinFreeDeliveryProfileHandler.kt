/*
 * Callback contract for the profile free delivery banner's open and close actions.
 */
package com.lanrivel.banners_api.handlers

interface JustinFreeDeliveryProfileHandler {
    fun onJustinFreeDeliveryClicked()
    fun onCloseJustinFreeDeliveryClicked()
}
