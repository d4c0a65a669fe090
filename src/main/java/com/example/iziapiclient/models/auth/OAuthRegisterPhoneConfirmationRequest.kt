/*
 * Request body that confirms an OAuth phone registration with a code; Gson writes userInfo under
 * the JSON key user_info.
 */
package com.example.iziapiclient.models.auth

import com.google.gson.annotations.SerializedName

class OAuthRegisterPhoneConfirmationRequest (
    @SerializedName("user_info")
    val userInfo: String,
    val phone: String,
    val code: String
)
