/*
 * Cancellation body pairing a numeric reason code with free text, sent as cancellation_reason and
 * cancellation_reason_text.
 */
package com.example.iziapiclient.models.order

import com.google.gson.annotations.SerializedName

class CancelOrderRequest(
    @SerializedName("cancellation_reason")
    val cancellationReason: Int,
    @SerializedName("cancellation_reason_text")
    val cancellationReasonText: String
)
