/*
 * Binds PromoGiftBanner items to the promo gift banner layout, using the handler it is given.
 */
package com.lanrivel.feature_promo_gift_impl.banner

import com.lanrivel.feature_promo_gift_api.PromoGiftBannerHandler
import com.lanrivel.feature_promo_gift_api.models.PromoGiftBanner
import com.lanrivel.feature_promo_gift_impl.R
import com.lanrivel.izi.cu.base.CompositeUnit

class GiftPromoBannerCU(
    override val handler: PromoGiftBannerHandler
) : CompositeUnit {

    override val clazz = PromoGiftBanner::class.java

    override val layoutId: Int = R.layout.item_promo_gift_banner

    /**
     * Any two PromoGiftBanner objects count as matching, whatever their contents. Any other pair
     * never matches.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is PromoGiftBanner && s is PromoGiftBanner
    }
}
