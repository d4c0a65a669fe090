/*
 * Returns the order id carried by an order validation response.
 */
package com.example.izipayimpl

import com.example.iziapiclient.models.order.OrderValidationResponse

internal fun OrderValidationResponse.orderIdMapper(): Int {
    return orderId
}
