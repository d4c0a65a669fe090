/*
 * Runs a follow-up request. From a delivery-option lookup result it builds a
 * BuyerOrderDeliveryInfoQuery for the order id fixed at construction, and it returns the client's
 * Result for that query.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.BuyerDeliveryOptionByOrderIdQuery
import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.lanrivel.graph_schema.type.DELIVERY_OPTION
import com.example.result.Result

internal class CheckoutInitInfoFetcher(
    private val client: IziApiClient,
    private val orderId: Int,
) {
    suspend operator fun invoke(
        data: BuyerDeliveryOptionByOrderIdQuery.Data,
    ): Result<BuyerOrderDeliveryInfoQuery.Data> {
        // The order's numeric delivery option is turned into a name by the client, then into the
        // DELIVERY_OPTION enum.
        val deliveryOption = DELIVERY_OPTION.safeValueOf(
            IziApiClient.getCheckoutInitInfoName(
                data.authUserOrder.deliveryOption.value
            )
        )

        val query =
            BuyerOrderDeliveryInfoQuery(orderId, deliveryOption)

        return client.getResponse(query)
    }
}
