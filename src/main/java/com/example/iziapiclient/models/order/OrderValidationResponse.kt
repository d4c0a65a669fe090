/*
 * Validation response holding one order_id integer, the same key that PurchaseRequest sends.
 */
package com.example.iziapiclient.models.order

import com.google.gson.annotations.SerializedName

class OrderValidationResponse(
    @SerializedName("order_id")
    val orderId: Int
)
