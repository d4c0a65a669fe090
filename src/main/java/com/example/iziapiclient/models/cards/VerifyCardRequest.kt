/*
 * Request body sending a code for the card identified by the card_id key.
 */
package com.example.iziapiclient.models.cards

import com.google.gson.annotations.SerializedName

class VerifyCardRequest (
    @SerializedName("card_id")
    val cardId: String,
    val code: String
)
