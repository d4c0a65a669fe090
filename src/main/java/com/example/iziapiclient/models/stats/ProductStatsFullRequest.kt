/*
 * Requests full stats for the listed event types, with no day limit.
 */
package com.example.iziapiclient.models.stats

import com.google.gson.annotations.SerializedName

class ProductStatsFullRequest(
    @SerializedName("event_types")
    val eventTypes: List<String>,
)
