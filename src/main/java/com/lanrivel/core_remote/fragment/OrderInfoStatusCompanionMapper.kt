/*
 * Adapts OrderInfo.Status's reader-based construction to Apollo's ResponseFieldMapper interface,
 * so an order status can be mapped from a response.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderInfoStatusCompanionMapper :
        ResponseFieldMapper<OrderInfo.Status> {
  override fun map(responseReader: ResponseReader): OrderInfo.Status =
      OrderInfo.Status.invoke(responseReader)
}
