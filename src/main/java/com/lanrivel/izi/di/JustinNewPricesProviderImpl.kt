/*
 * Supplies the JustinNewPrices banner model and builds its UI component, wiring in a
 * JustinNewPricesBannerHandlerImpl bound to the router the caller passes in.
 */
package com.lanrivel.izi.di

import com.lanrivel.banners_api.Banner
import com.lanrivel.banners_api.cu.JustinNewPricesBannerCU
import com.lanrivel.izi.global.justin.handler.JustinNewPricesBannerHandlerImpl
import com.example.core_navigation.cicerone.IziRouter
import com.tellevik.orders.global.JustinNewPricesProvider

internal class JustinNewPricesProviderImpl : JustinNewPricesProvider {
    override val model = Banner.JustinNewPrices

    /**
     * A new component and handler are created on every call, so each caller's router stays tied to
     * its own banner instance.
     */
    override fun getCU(withMargin: Boolean, router: IziRouter) = JustinNewPricesBannerCU(
        withMargin,
        handler = JustinNewPricesBannerHandlerImpl(router)
    )
}
