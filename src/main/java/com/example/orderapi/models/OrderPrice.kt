/*
 * Holds a price breakdown as strings plus an integer maxQuantity; deliveryCommission is nullable.
 */
package com.example.orderapi.models

class OrderPrice(
        val priceLocal: String,
        val prepaymentLocal: String,
        val postpaymentLocal: String,
        val maxQuantity: Int,
        val deliveryCommission: String?
)
