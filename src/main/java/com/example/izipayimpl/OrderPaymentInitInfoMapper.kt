/*
 * Extracts the payment amounts and payment option from an order payment init query result.
 */
package com.example.izipayimpl

import com.lanrivel.graph_schema.OrderPaymentInitInfoQuery
import com.example.izipay.models.PaymentInitInfo

object OrderPaymentInitInfoMapper :
    Function1<OrderPaymentInitInfoQuery.Data, PaymentInitInfo> {
    override fun invoke(it: OrderPaymentInitInfoQuery.Data): PaymentInitInfo {
        // Prices are copied as given, and the payment option is stored as its value property.
        return it.authUserOrder.let { order ->
            PaymentInitInfo(
                totalPrice = order.priceLocal,
                prepaymentPrice = order.prepaymentLocal,
                postpaymentPrice = order.postpaymentLocal,
                paymentOption = order.paymentOption.value
            )
        }
    }
}
