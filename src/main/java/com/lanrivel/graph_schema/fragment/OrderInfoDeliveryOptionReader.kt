/*
 * Reader-to-DeliveryOption function object forwarding the ResponseReader unchanged to
 * OrderInfo.DeliveryOption's invoke factory, as DeliveryOptionMapper also does.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoDeliveryOptionReader :
    Function1<ResponseReader, OrderInfo.DeliveryOption> {
  override fun invoke(reader: ResponseReader): OrderInfo.DeliveryOption =
      OrderInfo.DeliveryOption.invoke(reader)
}
