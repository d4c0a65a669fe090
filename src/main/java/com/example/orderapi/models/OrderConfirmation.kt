package com.example.orderapi.models

import com.example.izipay.models.Card
import com.example.izipay.models.City
import com.example.izipay.models.Warehouse

/**
 * What the seller fills in to confirm an order: where it ships from, the sender, the card and the
 * parcel's weight.
 */
class OrderConfirmation(
    val city: City,
    val warehouse: Warehouse,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val email: String,
    val phone: String,
    val card: Card,
    val productWeight: String
)
