/*
 * Gson body pairing token data under token_data with an integer order_id.
 */
package com.lanrivel.feature_top_vip_impl.remote.models

import com.google.gson.annotations.SerializedName

internal class PurchaseRequest(
    @SerializedName("token_data") val tokenData: TokenData,
    @SerializedName("order_id") val orderId: Int
)
