/*
 * Function object that reads a BuyerOrderDeliveryInfoQuery.AuthUserOrder from a ResponseReader by
 * delegating to AuthUserOrder.invoke, in reader-lambda form.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataAuthUserOrderReader : (ResponseReader) -> BuyerOrderDeliveryInfoQuery.AuthUserOrder {
    override operator fun invoke(reader: ResponseReader): BuyerOrderDeliveryInfoQuery.AuthUserOrder = BuyerOrderDeliveryInfoQuery.AuthUserOrder.invoke(reader)
}
