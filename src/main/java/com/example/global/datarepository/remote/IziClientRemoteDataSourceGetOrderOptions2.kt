/*
 * Copies the delivery option value and the payment option value from the authenticated user's
 * order in an order-options query result into the order options model.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.OrderOptionsQuery
import com.example.orderapi.models.OrderOptions

internal object IziClientRemoteDataSourceGetOrderOptions2 : (OrderOptionsQuery.Data) -> OrderOptions {
    override fun invoke(data: OrderOptionsQuery.Data): OrderOptions {
        return OrderOptions(
            deliveryOption = data.authUserOrder.deliveryOption.value,
            paymentOptions = data.authUserOrder.paymentOption.value,
        )
    }
}
