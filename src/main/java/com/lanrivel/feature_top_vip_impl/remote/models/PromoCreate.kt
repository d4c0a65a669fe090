/*
 * Groups a Gson request body and its response: the request lists a product, the chosen option ids,
 * the option ids to auto-renew and a bonus amount.
 */
package com.lanrivel.feature_top_vip_impl.remote.models

import com.google.gson.annotations.SerializedName

internal class PromoCreate {
    companion object {
        class Request(
            @SerializedName("product_id") val productId: Int,
            @SerializedName("promo_option_ids") val promoOptionIds: List<Int>,
            @SerializedName("autorenew_promo_option_ids") val promoRenewOptionIds: List<Int>,
            @SerializedName("available_bonus_amount") val availableBonusAmount: String?
        )

        class Response(
            @SerializedName("transaction_id") val transactionId: Int
        )
    }
}
