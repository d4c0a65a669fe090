/*
 * Handles the profile free delivery banner. Opening it and closing it both set the stored
 * canShowJustinFreeDeliveryBanner flag to false and then run the onCloseClicked callback from the
 * caller.
 */
package com.lanrivel.banners_api.handlers

import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.core_navigation.cicerone.IziRouter

class JustinFreeDeliveryProfileHandlerImpl(
    private val router: IziRouter,
    private val webViewStarter: WebViewStarter,
    private val linkHelper: LinkHelper,
    private val preferenceDataRepository: PreferencesDataRepository,
    private val onCloseClicked: () -> Unit
) : JustinFreeDeliveryProfileHandler {

    override fun onJustinFreeDeliveryClicked() {
        webViewStarter.start(router, linkHelper.justinFreeDelivery)
        // Opening the link also dismisses the banner, so opening it and closing it leave the same
        // stored state.
        onCloseJustinFreeDeliveryClicked()
    }

    override fun onCloseJustinFreeDeliveryClicked() {
        preferenceDataRepository.canShowJustinFreeDeliveryBanner = false
        onCloseClicked.invoke()
    }

}
