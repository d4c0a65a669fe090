/*
 * Holds the gift's remaining values; topAmount, vipAmount and productCount read topDaysAmount,
 * vipDaysAmount and amountLeft without any change or computation.
 */
package com.lanrivel.feature_promo_gift_api.models

/**
 * The active promo gift's TOP and VIP days (extra days included) and how many products it still
 * covers.
 */
data class PromoGiftValues(
    val topDaysAmount: Int,
    val vipDaysAmount: Int,
    val amountLeft: Int,
) {
    val topAmount: Int get() = topDaysAmount
    val vipAmount: Int get() = vipDaysAmount
    val productCount: Int get() = amountLeft
}
