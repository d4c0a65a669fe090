/*
 * Payment response with one confirmation_url string, the same shape as OrderFirstPaymentResponse.
 */
package com.example.iziapiclient.models.order

import com.google.gson.annotations.SerializedName

class OrderPaymentResponse(@SerializedName("confirmation_url") val confirmationUrl: String)
