/*
 * Holds the transaction id that Gson writes under the key transaction_id.
 */
package com.lanrivel.feature_top_vip_impl.remote.models

import com.google.gson.annotations.SerializedName

internal class CancelTransactionRequest(
    @SerializedName("transaction_id") val transactionId: Int
)
