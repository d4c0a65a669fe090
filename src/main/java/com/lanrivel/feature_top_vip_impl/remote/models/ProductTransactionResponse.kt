/*
 * Gson reads transaction_id into transactionId, which stays null when that key is absent.
 */
package com.lanrivel.feature_top_vip_impl.remote.models

import com.google.gson.annotations.SerializedName

internal class ProductTransactionResponse(
    @SerializedName("transaction_id") val transactionId: Int?
)
