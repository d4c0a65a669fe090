/*
 * Adapts OrderInfo's reader-based construction to Apollo's ResponseFieldMapper interface, so the
 * whole fragment can be parsed from a response.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderInfoCompanionMapper :
        ResponseFieldMapper<OrderInfo> {
  override fun map(responseReader: ResponseReader): OrderInfo =
      OrderInfo.invoke(responseReader)
}
