/*
 * Supplies profile banners to BannerProvider.getBanner. Each free-delivery banner needs both its
 * preference flag and its config flag, and has priority 2. JustinNewPrices and Bonuses have
 * priority 1, so they appear only when no free-delivery banner qualifies.
 */
package com.lanrivel.banners_api

import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.preferenceapi.PreferencesDataRepository

class ProfileBannerProvider(
    config: Config,
    preferencesDataRepository: PreferencesDataRepository,
    withBonuses: Boolean = true
) : BannerProvider() {

    /**
     * Built once, at construction. If every condition is false the list is empty, and getBanner
     * then returns null.
     */
    private val banners = listOfNotNull(
        if (preferencesDataRepository.canShowJustinFreeDeliveryBanner && config.showJustinFreeDelivery) {
            Pair(Banner.JustinFreeDelivery, 2)
        } else null,
        if (preferencesDataRepository.canShowMeestFreeDeliveryOrdersBanner && config.showMeestFreeDelivery) {
            Pair(Banner.MeestFreeDelivery, 2)
        } else null,
        if (config.canShowJustinNewPrices) {
            Pair(Banner.JustinNewPrices, 1)
        } else null,
        if (withBonuses) {
            Pair(Banner.Bonuses, 1)
        } else null,
    )

    override fun getBanners(): List<Pair<Banner, Int>> {
        return banners
    }
}
