/*
 * Code, title and text strings of a transaction, nested inside OrderStatus.
 */
package com.example.iziapiclient.models.order

class TransactionStatus(
    val code: String,
    val title: String,
    val text: String
)
