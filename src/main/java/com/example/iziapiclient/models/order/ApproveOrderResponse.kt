/*
 * Order approval response holding only the should_confirm_counterparty flag.
 */
package com.example.iziapiclient.models.order

import com.google.gson.annotations.SerializedName

class ApproveOrderResponse(
    @SerializedName("should_confirm_counterparty")
    val shouldConfirmCounterparty: Boolean
)
