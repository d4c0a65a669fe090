/*
 * Request body sending token under the JSON key access_token.
 */
package com.example.iziapiclient.models.auth

import com.google.gson.annotations.SerializedName

class OAuthLoginRequestFacebook(
    @SerializedName("access_token")
    val token: String
)
