/*
 * Turns a ResponseReader into a BuyerOrderDeliveryInfoQuery.AuthUserOrder by passing the reader to
 * AuthUserOrder.invoke, and exposes the result only as Any.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserOrderFieldMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = BuyerOrderDeliveryInfoQuery.AuthUserOrder.invoke(responseReader)
}
