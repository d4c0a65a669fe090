/*
 * Sends phone as it is, prefix as pow_prefix and nonce as pow_nonce.
 */
package com.example.iziapiclient.models.user

import com.google.gson.annotations.SerializedName

class ChangePhoneRequest(
    val phone: String,
    @SerializedName("pow_prefix")
    val prefix: String,
    @SerializedName("pow_nonce")
    val nonce: String
)
