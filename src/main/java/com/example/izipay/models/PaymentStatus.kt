/*
 * Pairs a raw status string with transaction details that may be null.
 */
package com.example.izipay.models

class PaymentStatus(val status: String, val transactionStatus: TransactionStatus?)
