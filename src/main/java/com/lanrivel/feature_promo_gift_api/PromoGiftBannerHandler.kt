/*
 * One callback, with no arguments, for a tap on the banner.
 */
package com.lanrivel.feature_promo_gift_api

/**
 * Clicks on the promo gift banner of the active products list.
 */
interface PromoGiftBannerHandler {
    fun onBannerClicked()
}
