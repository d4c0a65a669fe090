/*
 * A click on the info control opens the free delivery dialog screen through the router. openInfo,
 * which that dialog calls, hands the router and the justinFreeDelivery link to the web view
 * starter.
 */
package com.lanrivel.banners_api.handlers

import com.lanrivel.banners_api.popup.JustinFreeDeliveryDialogScreen
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.example.core_navigation.cicerone.IziRouter

class JustinFreeDeliveryHandlerImpl(
    private val router: IziRouter,
    private val webViewStarter: WebViewStarter,
    private val linkHelper: LinkHelper,
) : JustinFreeDeliveryHandler {

    override fun onJustinFreeDeliveryInfoClicked() {
        router.open(JustinFreeDeliveryDialogScreen())
    }

    /**
     * Not declared on the interface, so callers must hold the concrete class.
     */
    fun openInfo() {
        webViewStarter.start(router, linkHelper.justinFreeDelivery)
    }
}
