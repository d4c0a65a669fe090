/*
 * phone_number may be missing or null, so phoneNumber is nullable.
 */
package com.example.iziapiclient.models.user

import com.google.gson.annotations.SerializedName

class PhoneResponse(
    @SerializedName("phone_number")
    val phoneNumber: String?
)
