/*
 * Request body that starts an OAuth registration for a phone number.
 */
package com.example.iziapiclient.models.auth

import com.google.gson.annotations.SerializedName

/**
 * Gson writes userInfo, prefix and nonce under the keys user_info, pow_prefix and pow_nonce.
 */
class OAuthRegisterRequest (
    @SerializedName("user_info")
    val userInfo: String,
    val phone: String,
    @SerializedName("pow_prefix")
    val prefix: String,
    @SerializedName("pow_nonce")
    val nonce: String,
)
