/*
 * The JSON body for confirming an order, with each field renamed by its SerializedName. City,
 * warehouse and card go as nested objects, and the names, email and phone go as strings.
 */
package com.example.iziapiclient.models.order

import com.example.iziapiclient.models.delivery.CardResponse
import com.example.iziapiclient.models.delivery.CityResponse
import com.example.iziapiclient.models.delivery.WarehouseResponse
import com.google.gson.annotations.SerializedName

/**
 * productWeight is a string and is sent exactly as given.
 */
class OrderConfirmationRequest(
    @SerializedName("city")
    val cityResponse: CityResponse,
    @SerializedName("warehouse")
    val warehouseResponse: WarehouseResponse,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("middle_name")
    val middleName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phoneNumber: String,
    @SerializedName("card")
    val card: CardResponse,
    @SerializedName("product_weight")
    val productWeight: String
)
