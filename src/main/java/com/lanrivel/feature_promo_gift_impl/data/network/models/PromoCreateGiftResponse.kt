/*
 * Gson model for a create-gift reply: JSON key transaction_id maps to transactionId.
 */
package com.lanrivel.feature_promo_gift_impl.data.network.models

import com.google.gson.annotations.SerializedName

class PromoCreateGiftResponse(
    @SerializedName("transaction_id")
    val transactionId: Int
)
