/*
 * Callback contract for a click on the Justin new prices banner.
 */
package com.lanrivel.banners_api.handlers

interface JustinNewPricesBannerHandler {

    fun onJustinNewBannerClicked()
}
