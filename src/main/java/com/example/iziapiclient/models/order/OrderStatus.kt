/*
 * Order status string with an optional TransactionStatus under transaction_status.
 */
package com.example.iziapiclient.models.order

import com.google.gson.annotations.SerializedName

class OrderStatus(
    val status: String,
    @SerializedName("transaction_status")
    val transactionStatus: TransactionStatus?
)
