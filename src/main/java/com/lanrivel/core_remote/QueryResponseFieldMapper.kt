/*
 * Maps a whole query response into BuyerOrderDeliveryInfoQuery.Data through Data.invoke, giving
 * the same result as DataFieldMapper under a separate class name.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class QueryResponseFieldMapper() : ResponseFieldMapper<Any> {

    override fun map(responseReader: ResponseReader): Any {
        return BuyerOrderDeliveryInfoQuery.Data.invoke(responseReader)
    }
}
