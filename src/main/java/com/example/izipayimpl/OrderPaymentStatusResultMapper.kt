/*
 * Turns an API order status into a payment status, copying the status value and rebuilding the
 * transaction status when one is present.
 */
package com.example.izipayimpl

import com.example.iziapiclient.models.order.OrderStatus
import com.example.izipay.models.PaymentStatus
import com.example.izipay.models.TransactionStatus

object OrderPaymentStatusResultMapper : Function1<OrderStatus, PaymentStatus> {
    override fun invoke(orderStatus: OrderStatus): PaymentStatus {
        val status = orderStatus.status
        // Title and text are copied; only the code is rewritten through
        // TransactionStatus.getRealCode.
        val transactionStatus = orderStatus.transactionStatus?.let {
            TransactionStatus(
                TransactionStatus.getRealCode(it.code),
                it.title,
                it.text
            )
        }
        return PaymentStatus(
            status,
            transactionStatus
        )
    }
}
