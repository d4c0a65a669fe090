/*
 * Request body with a category, a price and a currency; the price is sent as a string.
 */
package com.example.iziapiclient.models.product

import com.google.gson.annotations.SerializedName

class ProductCommissionRequest(
        @SerializedName("category_id") val categoryId: Int,
        val price: String,
        val currency: Int
)
