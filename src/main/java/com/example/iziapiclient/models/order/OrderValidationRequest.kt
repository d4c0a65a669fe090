/*
 * Order validation request body that Gson writes with snake_case keys; the address comes as city,
 * warehouse and street objects plus house and flat strings, followed by contact details and
 * integer option codes.
 */
package com.example.iziapiclient.models.order

import com.example.iziapiclient.models.delivery.CityResponse
import com.example.iziapiclient.models.delivery.StreetResponse
import com.example.iziapiclient.models.delivery.WarehouseResponse
import com.google.gson.annotations.SerializedName

class OrderValidationRequest(
    @SerializedName("city")
    val city: CityResponse?,
    @SerializedName("warehouse")
    val warehouse: WarehouseResponse?,
    @SerializedName("street")
    val street: StreetResponse?,
    @SerializedName("house")
    val house: String,
    @SerializedName("flat")
    val flat: String?,
    @SerializedName("address_type")
    val addressType: Int,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("delivery_option")
    val deliveryOption: Int,
    @SerializedName("payment_option")
    val paymentOption: Int,
    @SerializedName("quantity")
    val quantity: Int
)
