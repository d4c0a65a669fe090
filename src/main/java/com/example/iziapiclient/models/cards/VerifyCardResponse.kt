/*
 * Response body that keeps the expires_at value as an unparsed string.
 */
package com.example.iziapiclient.models.cards

import com.google.gson.annotations.SerializedName

class VerifyCardResponse (
    @SerializedName("expires_at")
    val expiresAt: String
)
