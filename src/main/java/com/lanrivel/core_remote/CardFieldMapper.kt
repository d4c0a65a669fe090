/*
 * Turns a ResponseReader into a BuyerOrderDeliveryInfoQuery.Card by passing the reader to
 * Card.invoke, and returns the result typed only as Any.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CardFieldMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = BuyerOrderDeliveryInfoQuery.Card.invoke(responseReader)
}
