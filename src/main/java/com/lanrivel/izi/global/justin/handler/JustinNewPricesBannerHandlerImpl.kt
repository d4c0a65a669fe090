/*
 * Answers a banner tap from the banners module by opening JustinNewPricesDialogScreen as a dialog
 * through the app router; the tap does nothing else.
 */
package com.lanrivel.izi.global.justin.handler

import com.lanrivel.banners_api.handlers.JustinNewPricesBannerHandler
import com.lanrivel.izi.pages.productcard.freedelivery.JustinNewPricesDialogScreen
import com.example.core_navigation.cicerone.IziRouter

/**
 * A tap on the banner about Justin's new delivery prices opens the popup that tells them.
 */
class JustinNewPricesBannerHandlerImpl(
    private val router: IziRouter
) : JustinNewPricesBannerHandler {

    override fun onJustinNewBannerClicked() {
        router.showDialog(JustinNewPricesDialogScreen())
    }
}
