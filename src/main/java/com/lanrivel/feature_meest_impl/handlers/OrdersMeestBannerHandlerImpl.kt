/*
 * Routes the orders banner's three actions. Close writes false to the injected Boolean preference.
 * The map opens linkHelper.meestMap in the web view on the same router. Settings opens the
 * delivery options screen.
 */
package com.lanrivel.feature_meest_impl.handlers

import com.lanrivel.banners_api.handlers.OrderMeestBannerHandler
import com.lanrivel.feature_meest_impl.DeliveryOptionsScreenStarter
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.Value

/**
 * The banner about free Meest delivery over a seller's orders and products: the map of Meest
 * warehouses, the seller's delivery settings to turn Meest on, and closing it for good, which
 * preferencesDataSource keeps.
 */
class OrdersMeestBannerHandlerImpl(
    private val router: IziRouter,
    private val preferencesDataSource: Value<Boolean>,
    private val linkHelper: LinkHelper,
    private val webViewStarter: WebViewStarter,
    private val deliveryOptionsScreenStarter: DeliveryOptionsScreenStarter
) : OrderMeestBannerHandler {

    override fun onCloseClicked() {
        // Only false is ever written here, so this handler can hide the banner but never show it
        // again.
        preferencesDataSource.value = false
    }

    override fun onMapClicked() {
        // The link is read from linkHelper on every tap; it is not stored here.
        webViewStarter.start(router, linkHelper.meestMap)
    }

    override fun onSettingsClicked() {
        deliveryOptionsScreenStarter.start(router)
    }
}
