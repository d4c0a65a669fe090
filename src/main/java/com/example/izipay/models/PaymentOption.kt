/*
 * Defines the integer payment option codes and groups them into named arrays that callers can
 * check a code against.
 */
package com.example.izipay.models

object PaymentOption {
    val SUPPORTED = arrayOf(1, 0, 2, 3)
    val ALL = arrayOf(1, 0, 2, 3)
    val SAFE = arrayOf(1, 2, 3)
    /**
     * IS_COD holds the two cash-on-delivery codes, EVOPAY_COD and COD.
     */
    val IS_COD = arrayOf(2, 3)
    val CAN_BE_PAID = arrayOf(1, 2)

    const val MIN_SAFE_COD_PRICE = 100

    const val OTHER_PAYMENT = 0
    const val SAFE_PAYMENT = 1
    const val EVOPAY_COD = 2
    const val COD = 3
    const val NONE = -1
}
