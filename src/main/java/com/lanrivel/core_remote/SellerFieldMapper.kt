/*
 * Turns a ResponseReader into a BuyerOrderDeliveryInfoQuery.Seller by passing the reader to
 * Seller.invoke, and returns the result typed only as Any.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellerFieldMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any = BuyerOrderDeliveryInfoQuery.Seller.invoke(responseReader)
}
