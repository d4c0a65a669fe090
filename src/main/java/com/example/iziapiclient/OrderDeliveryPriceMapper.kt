/*
 * Reads the delivery price of the authenticated user's order as the string the query returns.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.OrderDeliveryPriceQuery

internal object OrderDeliveryPriceMapper : (OrderDeliveryPriceQuery.Data) -> String {
    override fun invoke(data: OrderDeliveryPriceQuery.Data): String {
        return data.authUserOrder.deliveryOption.price
    }
}
