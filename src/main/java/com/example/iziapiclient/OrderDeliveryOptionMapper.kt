/*
 * Returns the order's delivery option as its raw integer value, without converting it to an enum.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.DeliveryOptionByOrderIdQuery

internal object OrderDeliveryOptionMapper : (DeliveryOptionByOrderIdQuery.Data) -> Int {
    override fun invoke(data: DeliveryOptionByOrderIdQuery.Data): Int {
        return data.authUserOrder.deliveryOption.value
    }
}
