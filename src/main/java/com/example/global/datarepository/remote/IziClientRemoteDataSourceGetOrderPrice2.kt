/*
 * Converts an order price response into the order price model, copying each field across.
 */
package com.example.global.datarepository.remote

import com.example.iziapiclient.models.order.OrderPriceResponse
import com.example.orderapi.models.OrderPrice

internal object IziClientRemoteDataSourceGetOrderPrice2 : (OrderPriceResponse) -> OrderPrice {
    /**
     * Only the prepayment gets a default: a null prepaymentLocal becomes an empty string, and
     * every other field is copied as received.
     */
    override fun invoke(response: OrderPriceResponse): OrderPrice =
        OrderPrice(
            priceLocal = response.priceLocal,
            prepaymentLocal = response.prepaymentLocal ?: "",
            postpaymentLocal = response.postpaymentLocal,
            maxQuantity = response.maxQuantity,
            deliveryCommission = response.deliveryCommission
        )
}
