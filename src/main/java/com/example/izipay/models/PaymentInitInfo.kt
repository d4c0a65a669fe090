/*
 * Carries the total, prepayment and postpayment amounts as strings, plus an integer payment
 * option.
 */
package com.example.izipay.models

class PaymentInitInfo(
    val totalPrice: String,
    val prepaymentPrice: String,
    val postpaymentPrice: String,
    val paymentOption: Int
)
