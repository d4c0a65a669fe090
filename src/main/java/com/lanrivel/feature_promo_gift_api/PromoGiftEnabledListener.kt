/*
 * A callback that carries only the id of the product that received the gift.
 */
package com.lanrivel.feature_promo_gift_api

/**
 * A parent fragment told that the promo gift was enabled on one of its products.
 */
interface PromoGiftEnabledListener {
    fun onPromoGiftEnabledOnProduct(productId: Int)
}
