/*
 * Price query body holding a payment option code, a product id and a quantity, all integers under
 * snake_case keys.
 */
package com.example.iziapiclient.models.order

import com.google.gson.annotations.SerializedName

class OrderPriceRequest(
    @SerializedName("payment_option")
    val paymentOption: Int,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("quantity")
    val quantity: Int
)
