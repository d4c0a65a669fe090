/*
 * Holds the active gift's day counts and expiry; amount, amountLeft and endAtTimestamp return the
 * constructor values unchanged under other names.
 */
package com.lanrivel.feature_promo_gift_api.models

/**
 * The active promo gift: days given, days left and when it expires (a timestamp).
 */
data class PromoGiftDaysInfo(
    val totalGiftDays: Int,
    val daysLeft: Int,
    val daysExpireAt: Long,
) {
    val amount: Int get() = totalGiftDays
    val amountLeft: Int get() = daysLeft
    val endAtTimestamp: Long get() = daysExpireAt
}
