/*
 * Carries one product's gift offer and is Serializable; topAmount, vipAmount and productCount
 * return topDays, vipDays and favoritesCount as they are, with nothing computed.
 */
package com.lanrivel.feature_promo_gift_api.models

import java.io.Serializable

/**
 * What the promo gift dialog offers for one product: the TOP and VIP days of the gift and how many
 * products it still covers.
 */
data class PromoGiftEnablingScreenData(
    val productId: Int,
    val topDays: Int,
    val vipDays: Int,
    val favoritesCount: Int,
) : Serializable {
    val topAmount: Int get() = topDays
    val vipAmount: Int get() = vipDays
    val productCount: Int get() = favoritesCount
}
