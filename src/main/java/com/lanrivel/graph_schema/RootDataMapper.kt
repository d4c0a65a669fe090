/*
 * Field mapper for the query's Data root, building it with Data.invoke and declaring a non-null
 * Data result to callers.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RootDataMapper : ResponseFieldMapper<BuyerOrderDeliveryInfoQuery.Data> {
  override fun map(responseReader: ResponseReader): BuyerOrderDeliveryInfoQuery.Data =
      BuyerOrderDeliveryInfoQuery.Data.invoke(responseReader)
}
