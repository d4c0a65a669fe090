/*
 * Per-event counters for one product, mapped by Gson from the snake_case JSON keys to Kotlin
 * properties.
 */
package com.example.iziapiclient.models.stats

import com.google.gson.annotations.SerializedName

class ProductStatResponse(

    @SerializedName("show_product")
    val showProduct: Int,
    @SerializedName("view_product")
    val viewProduct: Int,
    @SerializedName("favorite")
    val favorite: Int,
    @SerializedName("open_chat")
    val openChat: Int,
    @SerializedName("create_order")
    val createOrder: Int,
    @SerializedName("show_phone")
    val showPhone: Int,
)
