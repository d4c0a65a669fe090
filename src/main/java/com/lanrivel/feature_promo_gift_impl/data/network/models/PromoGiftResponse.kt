/*
 * Gson model for a reply in which JSON key promo_gift_id maps to promoGiftId.
 */
package com.lanrivel.feature_promo_gift_impl.data.network.models

import com.google.gson.annotations.SerializedName

class PromoGiftResponse(
    @SerializedName("promo_gift_id")
    val promoGiftId: Int
)
