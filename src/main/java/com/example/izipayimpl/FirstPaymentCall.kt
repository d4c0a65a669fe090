/*
 * Sends the first payment for an order, passing the token to the remote purchase call as
 * tokenData.
 */
package com.example.izipayimpl

import com.example.iziapiclient.models.order.OrderFirstPaymentResponse
import com.example.result.Result

internal suspend fun RemoteIziPayClient.firstPaymentCall(
    token: String,
    orderId: Int
): Result<OrderFirstPaymentResponse> {
    return remoteDataSource.purchase(
        tokenData = token,
        orderId = orderId
    )
}
