/*
 * Read-only snapshot that pairs an Order with user, contact and delivery details; deliveryOldPrice
 * is the only nullable field, so readers must handle its absence.
 */
package com.example.orderapi.models

class OrderInfo(
        val order: Order,
        val comment: String,
        val userName: String,
        val userRating: String,
        val deliveryText: String,
        val ttn: String,
        val userId: Int,
        val signedId: String,
        val phone: String,
        val canMakeCall: Boolean,
        val deliveryPrice: String,
        val deliveryOldPrice: String?,
        val isAddressDelivery: Boolean
)
