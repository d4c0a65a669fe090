/*
 * Function object that reads a BuyerOrderDeliveryInfoQuery.Product from a ResponseReader by
 * delegating to Product.invoke, so it can go wherever a reader lambda is expected.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserOrderProductReader : (ResponseReader) -> BuyerOrderDeliveryInfoQuery.Product {
    override operator fun invoke(reader: ResponseReader): BuyerOrderDeliveryInfoQuery.Product = BuyerOrderDeliveryInfoQuery.Product.invoke(reader)
}
