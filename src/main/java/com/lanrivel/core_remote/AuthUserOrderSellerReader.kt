/*
 * Function object that reads a BuyerOrderDeliveryInfoQuery.Seller from a ResponseReader by
 * delegating to Seller.invoke, so it can go wherever a reader lambda is expected.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserOrderSellerReader : (ResponseReader) -> BuyerOrderDeliveryInfoQuery.Seller {
    override operator fun invoke(reader: ResponseReader): BuyerOrderDeliveryInfoQuery.Seller = BuyerOrderDeliveryInfoQuery.Seller.invoke(reader)
}
