/*
 * Requests product stats for the listed event types over a number of days.
 */
package com.example.iziapiclient.models.stats

import com.google.gson.annotations.SerializedName

class ProductStatsByDaysRequest(
    @SerializedName("event_types")
    val eventTypes: List<String>,

    @SerializedName("days")
    val days: Int,
)
