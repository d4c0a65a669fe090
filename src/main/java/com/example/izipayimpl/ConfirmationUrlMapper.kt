/*
 * Maps an order payment response to its confirmation URL, returning the field unchanged.
 */
package com.example.izipayimpl

import com.example.iziapiclient.models.order.OrderPaymentResponse

object ConfirmationUrlMapper : Function1<OrderPaymentResponse, String> {
    override fun invoke(response: OrderPaymentResponse): String {
        return response.confirmationUrl
    }
}
