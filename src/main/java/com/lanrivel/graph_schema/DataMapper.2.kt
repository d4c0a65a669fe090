/*
 * Field mapper for the query's Data root; map hands the reader to Data.invoke and declares a
 * nullable Data result.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<BuyerOrderDeliveryInfoQuery.Data> {
  override fun map(responseReader: ResponseReader): BuyerOrderDeliveryInfoQuery.Data? =
      BuyerOrderDeliveryInfoQuery.Data.invoke(responseReader)
}
