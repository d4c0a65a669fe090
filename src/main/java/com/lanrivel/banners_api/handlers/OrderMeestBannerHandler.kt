/*
 * Callbacks for the close, map and settings controls of the order Meest banner.
 */
package com.lanrivel.banners_api.handlers

interface OrderMeestBannerHandler {
    fun onCloseClicked()
    fun onMapClicked()
    fun onSettingsClicked()
}
