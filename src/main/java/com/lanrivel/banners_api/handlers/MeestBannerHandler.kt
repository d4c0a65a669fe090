/*
 * Callback contract for a click on the Meest banner.
 */
package com.lanrivel.banners_api.handlers

interface MeestBannerHandler {
    fun onBannerClicked()
}
