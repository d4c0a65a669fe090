/*
 * Response body pairing a looked-up card with the value of its confirmation_url key.
 */
package com.example.iziapiclient.models.cards

import com.google.gson.annotations.SerializedName

class CardLookUpResponse (
    val card: CardLookup,
    @SerializedName("confirmation_url")
    val confirmationUrl: String,
)
