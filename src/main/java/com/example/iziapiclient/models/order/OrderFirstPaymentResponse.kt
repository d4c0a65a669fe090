/*
 * Response carrying one confirmation_url string for a first order payment.
 */
package com.example.iziapiclient.models.order

import com.google.gson.annotations.SerializedName

class OrderFirstPaymentResponse(
    @SerializedName("confirmation_url")
    val confirmationUrl: String
)
