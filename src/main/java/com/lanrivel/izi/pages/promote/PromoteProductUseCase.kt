/*
 * Picks the promotion screen for a product from the result of loading gift values. On success it
 * opens the promo gift enabling dialog with the product id and the loaded top, vip and favorites
 * amounts. On error it falls back to the top/vip selection screen through the router.
 */
package com.lanrivel.izi.pages.promote

import com.lanrivel.feature_promo_gift_api.PromoGiftEnablingStarter
import com.lanrivel.feature_promo_gift_api.PublicPromoGiftDataRepository
import com.lanrivel.feature_promo_gift_api.models.PromoGiftEnablingScreenData
import com.lanrivel.feature_top_vip_api.TopVipSelectData
import com.lanrivel.feature_top_vip_api.TopVipSelectSource
import com.lanrivel.feature_top_vip_api.TopVipStarter
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.result.ifError
import com.example.result.ifSuccess

class PromoteProductUseCase(
    private val dataRepository: PublicPromoGiftDataRepository,
    private val topVipStarter: TopVipStarter,
    private val promoGiftEnablingStarter: PromoGiftEnablingStarter,
) {

    suspend fun promote(dialogOpener: DialogOpener, router: IziRouter, productId: Int, source: TopVipSelectSource) {
        dataRepository.getGiftValues()
            .ifSuccess {
                promoGiftEnablingStarter.start(
                    dialogOpener, PromoGiftEnablingScreenData(
                        productId = productId,
                        topDays = it.topAmount,
                        vipDays = it.vipAmount,
                        favoritesCount = it.productCount
                    )
                )
            }
            .ifError {
                // The source argument is used only on this fallback path; the success path ignores
                // it.
                topVipStarter.start(router, TopVipSelectData(productId, "", source))
            }
    }

}
