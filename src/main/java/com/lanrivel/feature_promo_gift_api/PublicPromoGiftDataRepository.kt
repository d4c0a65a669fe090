/*
 * Two suspend reads of the active gift, its days info and its values. Each returns a Result, so
 * failures reach callers as values.
 */
package com.lanrivel.feature_promo_gift_api

import com.lanrivel.feature_promo_gift_api.models.PromoGiftDaysInfo
import com.lanrivel.feature_promo_gift_api.models.PromoGiftValues
import com.example.result.Result

/**
 * The user's active promo gift, as other features read it.
 */
interface PublicPromoGiftDataRepository {
    suspend fun getDaysInfo(): Result<PromoGiftDaysInfo>

    suspend fun getGiftValues(): Result<PromoGiftValues>
}
