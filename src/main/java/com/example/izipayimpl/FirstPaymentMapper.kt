/*
 * Wraps the confirmation URL of the first payment in a PaymentResult.
 */
package com.example.izipayimpl

import com.example.iziapiclient.models.order.OrderFirstPaymentResponse
import com.example.izipay.models.PaymentResult

internal fun OrderFirstPaymentResponse.firstPaymentMapper(): PaymentResult {
    return PaymentResult(confirmationUrl)
}
