/*
 * Request body for phone registration; Gson writes prefix and nonce under the keys pow_prefix and
 * pow_nonce.
 */
package com.example.iziapiclient.models.auth

import com.google.gson.annotations.SerializedName

class RegisterRequest (
    val phone: String,
    val name: String,
    @SerializedName("pow_prefix")
    val prefix: String,
    @SerializedName("pow_nonce")
    val nonce: String,
)
