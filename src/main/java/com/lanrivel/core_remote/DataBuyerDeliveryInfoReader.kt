/*
 * Function object that reads a BuyerOrderDeliveryInfoQuery.BuyerDeliveryInfo from a ResponseReader
 * by delegating to BuyerDeliveryInfo.invoke, so it can go where a reader lambda is expected.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataBuyerDeliveryInfoReader : (ResponseReader) -> BuyerOrderDeliveryInfoQuery.BuyerDeliveryInfo {
    override operator fun invoke(reader: ResponseReader): BuyerOrderDeliveryInfoQuery.BuyerDeliveryInfo = BuyerOrderDeliveryInfoQuery.BuyerDeliveryInfo.invoke(reader)
}
