/*
 * Price result with the price, prepayment and postpayment amounts as strings and an integer
 * maximum quantity; prepayment and delivery commission are nullable, so readers must handle their
 * absence.
 */
package com.example.iziapiclient.models.order

import com.google.gson.annotations.SerializedName

class OrderPriceResponse(
    @SerializedName("price_local")
    val priceLocal: String,
    @SerializedName("prepayment_local")
    val prepaymentLocal: String?,
    @SerializedName("postpayment_local")
    val postpaymentLocal: String,
    @SerializedName("max_quantity")
    val maxQuantity: Int,
    @SerializedName("delivery_commission")
    val deliveryCommission: String?
)
