/*
 * Requests stats for several product ids at once, filtered by event types.
 */
package com.example.iziapiclient.models.stats

import com.google.gson.annotations.SerializedName

class ProductsStatsRequest(
    @SerializedName("product_ids")
    val productIds: List<Int>,
    @SerializedName("event_types")
    val eventTypes: List<String>,
)
