/*
 * Exposes BuyerDeliveryInfo.invoke through the ResponseFieldMapper interface, so a
 * BuyerDeliveryInfo is built directly from whatever reader the mapper receives.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyerDeliveryInfoMapper :
    ResponseFieldMapper<BuyerOrderDeliveryInfoQuery.BuyerDeliveryInfo> {
  override fun map(responseReader: ResponseReader): BuyerOrderDeliveryInfoQuery.BuyerDeliveryInfo
      = BuyerOrderDeliveryInfoQuery.BuyerDeliveryInfo.invoke(responseReader)
}
