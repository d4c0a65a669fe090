/*
 * Turns a ResponseReader into a BuyerOrderDeliveryInfoQuery.AuthUser by handing the reader
 * straight to AuthUser.invoke, and returns it typed only as Any.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthUserFieldMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = BuyerOrderDeliveryInfoQuery.AuthUser.invoke(responseReader)
}
