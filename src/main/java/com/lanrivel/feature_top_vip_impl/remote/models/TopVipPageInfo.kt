/*
 * Gathers a product's name, image URL and price, its selectable options, the cards with a primary
 * card id, and promo gift values that may be null.
 */
package com.lanrivel.feature_top_vip_impl.remote.models

import com.lanrivel.feature_promo_gift_api.models.PromoGiftValues
import com.lanrivel.feature_top_vip_impl.select.models.Option
import com.example.izipay.models.Card

class TopVipPageInfo(
    val productName: String,
    val productImageUrl: String,
    val productPrice: String,
    val options: List<Option>,
    val cards: List<Card>,
    val primaryCardId: String,
    val promoGiftValues: PromoGiftValues?
)
