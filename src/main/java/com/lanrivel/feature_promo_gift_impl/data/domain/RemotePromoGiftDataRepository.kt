/*
 * Turns PromoGiftApiClient responses into domain results: each method makes one client call and
 * reshapes the payload inside the returned Result. Both read methods use the first user promo gift
 * marked active, so their output depends on the response marking one gift active. No state is kept
 * between calls.
 */
package com.lanrivel.feature_promo_gift_impl.data.domain

import com.lanrivel.feature_promo_gift_api.models.PromoGiftDaysInfo
import com.lanrivel.feature_promo_gift_api.models.PromoGiftValues
import com.lanrivel.feature_promo_gift_impl.data.network.PromoGiftApiClient
import com.lanrivel.graph_schema.type.PRODUCT_PROMO_TYPE
import com.example.result.Result
import com.example.result.get
import com.example.result.map

internal class RemotePromoGiftDataRepository(
    private val promoGiftApiClient: PromoGiftApiClient,
) : PromoGiftDataRepository {

    override suspend fun activatePromoGift(): Result<Int> {
        return promoGiftApiClient.activatePromoGift().get { it.promoGiftId }
    }

    override suspend fun getDaysInfo(): Result<PromoGiftDaysInfo> {
        // first throws NoSuchElementException when no gift is active, and endAt!! throws when the
        // active gift has no end date.
        return promoGiftApiClient.getDaysInfo().map { data ->
            val telephonyPromoData = data.userPromoGifts.first { it.isActive }
            PromoGiftDaysInfo(
                totalGiftDays = telephonyPromoData.amount,
                daysLeft = telephonyPromoData.amountLeft,
                daysExpireAt = telephonyPromoData.endAt!!,
            )
        }
    }

    override suspend fun getGiftValues(): Result<PromoGiftValues> {
        return promoGiftApiClient.getGiftInfo().map { data ->
            val userPromoGift = data.userPromoGifts.first { it.isActive }
            // Each first throws when the active gift lacks a TOP or VIP option.
            val topPromoOption = userPromoGift.options.first { it.promoType == PRODUCT_PROMO_TYPE.TOP }
            val vipPromoOption = userPromoGift.options.first { it.promoType == PRODUCT_PROMO_TYPE.VIP }
            // A missing extraDuration counts as zero: duration 7 with extraDuration 3 gives 10
            // days, and with null gives 7.
            PromoGiftValues(
                topDaysAmount = topPromoOption.duration + (topPromoOption.extraDuration ?: 0),
                vipDaysAmount = vipPromoOption.duration + (vipPromoOption.extraDuration ?: 0),
                amountLeft = userPromoGift.amountLeft,
            )
        }
    }

    override suspend fun activatePromoGift(productId: Int): Result<Int> {
        // Unlike the no-argument overload, this one reads transactionId from the response rather
        // than promoGiftId.
        return promoGiftApiClient.activatePromoGift(productId).get { it.transactionId }
    }
}
