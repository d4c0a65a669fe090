/*
 * The caller passes its handler and receives a CompositeUnit for its list.
 */
package com.lanrivel.feature_promo_gift_api

import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * Gives the list unit that shows the promo gift banner, bound to its handler.
 */
interface PromoGiftBannerCuProvider {
    fun get(promoGiftBannerHandler: PromoGiftBannerHandler): CompositeUnit
}
