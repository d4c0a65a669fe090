/*
 * Holds commission percentage, commission amount and income from JSON, all kept as strings, never
 * parsed as numbers.
 */
package com.example.iziapiclient.models.product

import com.google.gson.annotations.SerializedName

data class ProductCommissionResponse(
    @SerializedName("commission_percentage") val percentage: String,
    @SerializedName("commission_local") val value: String,
    @SerializedName("income_local") val income: String,
) {
    companion object {
        /**
         * Shared instance whose three fields are all empty strings.
         */
        val DEFAULT: ProductCommissionResponse = ProductCommissionResponse("", "", "")
    }
}
