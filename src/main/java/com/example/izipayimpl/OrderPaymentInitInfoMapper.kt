package com.example.izipayimpl

import com.lanrivel.graph_schema.OrderPaymentInitInfoQuery
import com.example.izipay.models.PaymentInitInfo

/**
 * Copies the order's payment amounts and option into PaymentInitInfo without changing any values.
 */
object OrderPaymentInitInfoMapper :
    Function1<OrderPaymentInitInfoQuery.Data, PaymentInitInfo> {
    override fun invoke(it: OrderPaymentInitInfoQuery.Data): PaymentInitInfo {
        // paymentStatus takes the raw value of paymentOption, not a status computed from the
        // amounts.
        return it.authUserOrder.let { order ->
            PaymentInitInfo(
                priceLocal = order.priceLocal,
                prepaymentLocal = order.prepaymentLocal,
                postpaymentLocal = order.postpaymentLocal,
                paymentStatus = order.paymentOption.value
            )
        }
    }
}
