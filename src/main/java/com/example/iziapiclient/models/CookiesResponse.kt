/*
 * Gson fills sessionId from the JSON key session_id.
 */
package com.example.iziapiclient.models

import com.google.gson.annotations.SerializedName

class CookiesResponse(
    @SerializedName("session_id")
    val sessionId: String
)
