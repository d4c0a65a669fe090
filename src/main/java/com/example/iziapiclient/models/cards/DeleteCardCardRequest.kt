/*
 * Request body naming the card by its id, under the key card_id.
 */
package com.example.iziapiclient.models.cards

import com.google.gson.annotations.SerializedName

class DeleteCardCardRequest(
    @SerializedName("card_id")
    val cardId: String
)
