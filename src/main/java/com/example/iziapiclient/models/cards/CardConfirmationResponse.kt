/*
 * Response body reporting, through the is_confirmed key, whether a card is confirmed.
 */
package com.example.iziapiclient.models.cards

import com.google.gson.annotations.SerializedName

class CardConfirmationResponse (
    @SerializedName("is_confirmed")
    val isConfirmed: Boolean
)
