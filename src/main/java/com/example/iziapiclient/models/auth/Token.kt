package com.example.iziapiclient.models.auth

import com.google.gson.annotations.SerializedName

/**
 * The session token the backend gives on sign-in; "token" and "access_token" carry the same value.
 */
class Token(
    @SerializedName("access_token")
    val accessToken: String,
    val token: String
)
