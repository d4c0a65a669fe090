/*
 * Pairs the buyer's and the seller's integer user ids.
 */
package com.example.orderapi.models

class OrderUserIds(
        val buyerId: Int,
        val sellerId: Int
)
