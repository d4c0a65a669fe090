/*
 * Converts an API order status into the payment status model, keeping the status and translating
 * the optional transaction status.
 */
package com.example.izipayimpl

import com.example.iziapiclient.models.order.OrderStatus
import com.example.izipay.models.PaymentStatus
import com.example.izipay.models.TransactionStatus

object OrderPaymentStatusMapper : Function1<OrderStatus, PaymentStatus> {
    override fun invoke(orderStatus: OrderStatus): PaymentStatus {
        val status = orderStatus.status
        // A null transaction status stays null; otherwise its code passes through getRealCode
        // before it is stored.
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
