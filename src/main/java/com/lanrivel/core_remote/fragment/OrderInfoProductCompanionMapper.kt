/*
 * Adapts OrderInfo.Product's reader-based construction to Apollo's ResponseFieldMapper interface,
 * so a product can be mapped from a response.
 */
package com.lanrivel.core_remote.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderInfoProductCompanionMapper :
        ResponseFieldMapper<OrderInfo.Product> {
  override fun map(responseReader: ResponseReader): OrderInfo.Product =
      OrderInfo.Product.invoke(responseReader)
}
