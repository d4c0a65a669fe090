/*
 * Gson maps the JSON "reasons" array onto the list property.
 */
package com.example.iziapiclient.models.user

import com.example.iziapiclient.models.FeedbackItem
import com.google.gson.annotations.SerializedName

class FeedbackGroup(
        @SerializedName("reasons")
val list: List<FeedbackItem>,
)
