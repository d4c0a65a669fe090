/*
 * Adapts OrderInfo.DeliveryInfo's reader-based construction to Apollo's ResponseFieldMapper
 * interface, so delivery info can be mapped from a response reader.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderInfoDeliveryInfoCompanionMapper :
        ResponseFieldMapper<OrderInfo.DeliveryInfo> {
  override fun map(responseReader: ResponseReader): OrderInfo.DeliveryInfo =
      OrderInfo.DeliveryInfo.invoke(responseReader)
}
