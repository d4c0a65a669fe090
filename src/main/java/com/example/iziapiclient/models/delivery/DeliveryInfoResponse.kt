/*
 * Delivery details: the three name parts, phone and email, the chosen city, warehouse and street,
 * the saved cards with the selected card id, and the flat and house.
 */
package com.example.iziapiclient.models.delivery

class DeliveryInfoResponse (
    val firstName: String,
    val lastName: String,
    val fatherName: String,
    val phoneNumber: String,
    val email: String,
    val city: CityResponse,
    val warehouse: WarehouseResponse,
    val street: StreetResponse,
    val cards: List<CardResponse>,
    val selectedCardId: String,
    val flat: String,
    val house: String
)
