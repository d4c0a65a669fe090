/*
 * Reader-to-DeliveryInfo function forwarding the ResponseReader unchanged to
 * OrderInfo.DeliveryInfo's invoke factory, the same path DeliveryInfoMapper uses.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoDeliveryInfoReader : Function1<ResponseReader, OrderInfo.DeliveryInfo> {
  override fun invoke(reader: ResponseReader): OrderInfo.DeliveryInfo =
      OrderInfo.DeliveryInfo.invoke(reader)
}
