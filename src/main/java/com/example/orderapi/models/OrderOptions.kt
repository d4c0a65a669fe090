/*
 * Pairs an integer delivery option code with an integer payment option code.
 */
package com.example.orderapi.models

class OrderOptions(
        val deliveryOption: Int,
        val paymentOptions: Int
)
