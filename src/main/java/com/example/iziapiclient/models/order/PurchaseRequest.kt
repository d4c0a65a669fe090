/*
 * Purchase request body pairing a TokenData under token_data with an order_id integer, like the
 * one in OrderValidationResponse.
 */
package com.example.iziapiclient.models.order

import com.example.iziapiclient.models.delivery.TokenData
import com.google.gson.annotations.SerializedName

class PurchaseRequest(
    @SerializedName("token_data")
    val tokenData: TokenData,
    @SerializedName("order_id")
    val orderId: Int
)
