/*
 * Request body carrying a sale type code and a place of sale that has a default.
 */
package com.example.iziapiclient.models.product

import com.google.gson.annotations.SerializedName

class DeactivateRequest(
    @SerializedName("sale_type") val saleType: Int,
    @SerializedName("place_of_sale") val placeOfSale: String = ""
)
