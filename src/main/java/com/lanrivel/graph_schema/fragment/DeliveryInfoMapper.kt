/*
 * Exposes OrderInfo.DeliveryInfo's invoke factory as an Apollo ResponseFieldMapper, so callers
 * needing a mapper object can build DeliveryInfo values.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DeliveryInfoMapper : ResponseFieldMapper<OrderInfo.DeliveryInfo> {
  override fun map(responseReader: ResponseReader): OrderInfo.DeliveryInfo =
      OrderInfo.DeliveryInfo.invoke(responseReader)
}
