/*
 * Extends the public promo gift repository contract with two suspend activation overloads, one
 * taking a product id, both yielding Result<Int>.
 */
package com.lanrivel.feature_promo_gift_impl.data.domain

import com.lanrivel.feature_promo_gift_api.PublicPromoGiftDataRepository
import com.example.result.Result

interface PromoGiftDataRepository: PublicPromoGiftDataRepository {

    suspend fun activatePromoGift(productId: Int): Result<Int>

    suspend fun activatePromoGift(): Result<Int>
}
