/*
 * Request body sending id under the key card_id rather than id.
 */
package com.example.iziapiclient.models.cards

import com.google.gson.annotations.SerializedName

class SavePrimaryCardRequest(
    @SerializedName("card_id")
    val id: String
)
