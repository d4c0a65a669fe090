/*
 * Request body wrapping one TokenData object under the JSON key token_data.
 */
package com.example.iziapiclient.models.delivery

import com.google.gson.annotations.SerializedName

class AddCardRequest(
    @SerializedName("token_data")
    val tokenData: TokenData
)
