/*
 * A tap on the banner asks the injected router to show a new MeestFreeDeliveryDialogScreen as a
 * dialog; the handler keeps no state between taps.
 */
package com.lanrivel.feature_meest_impl.handlers

import com.lanrivel.banners_api.handlers.MeestBannerHandler
import com.lanrivel.feature_meest_impl.MeestFreeDeliveryDialogScreen
import com.example.core_navigation.cicerone.IziRouter

/**
 * The free Meest delivery banner over the catalog and a product card: a tap shows what free delivery offers.
 */
class MeestBannerHandlerImpl(
    private val router: IziRouter,
) : MeestBannerHandler {

    override fun onBannerClicked() {
        router.showDialog(MeestFreeDeliveryDialogScreen())
    }
}
