/*
 * Turns a ResponseReader into a BuyerOrderDeliveryInfoQuery.BuyerDeliveryInfo through
 * BuyerDeliveryInfo.invoke, and returns the parsed object typed only as Any.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyerDeliveryInfoFieldMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = BuyerOrderDeliveryInfoQuery.BuyerDeliveryInfo.invoke(responseReader)
}
