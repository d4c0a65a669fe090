/*
 * Feedback request body; Gson renames only extraData, to extra_data, while the other keys match
 * the property names.
 */
package com.example.iziapiclient.models.feedback

import com.google.gson.annotations.SerializedName

class AppFeedbackRequest(
    val name: String,
    val email: String,
    val type: String,
    val text: String,
    @SerializedName("extra_data")
    val extraData: Map<String, String>
)
