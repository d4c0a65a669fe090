/*
 * Supplies catalog banners to BannerProvider.getBanner. TopProduct has priority 1, so it is picked
 * only when both free-delivery config flags are off.
 */
package com.lanrivel.banners_api

import com.lanrivel.izi.feature_config_api.Config

class CatalogBannerProvider(
    config: Config
) : BannerProvider() {

    /**
     * Flags are read once, at construction, and every getBanners call returns this same list.
     */
    private val banners = listOfNotNull(
        if (config.showJustinFreeDelivery) {
            Pair(Banner.JustinFreeDelivery, 2)
        } else null,
        if (config.showMeestFreeDelivery) {
            Pair(Banner.MeestFreeDelivery, 2)
        } else null,
        Pair(Banner.TopProduct, 1),
    )

    override fun getBanners(): List<Pair<Banner, Int>> {
        return banners
    }
}
