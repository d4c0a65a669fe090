/*
 * Adapts OrderInfo.DeliveryOption's reader-based construction to Apollo's ResponseFieldMapper
 * interface, so a delivery option can be mapped from a response reader.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderInfoDeliveryOptionCompanionMapper :
        ResponseFieldMapper<OrderInfo.DeliveryOption> {
  override fun map(responseReader: ResponseReader): OrderInfo.DeliveryOption =
      OrderInfo.DeliveryOption.invoke(responseReader)
}
