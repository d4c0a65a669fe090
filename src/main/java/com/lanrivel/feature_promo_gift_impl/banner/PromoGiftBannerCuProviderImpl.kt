/*
 * Supplies the banner unit by creating a new GiftPromoBannerCU with the caller's handler on each
 * get call.
 */
package com.lanrivel.feature_promo_gift_impl.banner

import com.lanrivel.feature_promo_gift_api.PromoGiftBannerCuProvider
import com.lanrivel.feature_promo_gift_api.PromoGiftBannerHandler
import com.lanrivel.izi.cu.base.CompositeUnit

internal class PromoGiftBannerCuProviderImpl : PromoGiftBannerCuProvider {

    override fun get(promoGiftBannerHandler: PromoGiftBannerHandler): CompositeUnit {
        return GiftPromoBannerCU(promoGiftBannerHandler)
    }
}
