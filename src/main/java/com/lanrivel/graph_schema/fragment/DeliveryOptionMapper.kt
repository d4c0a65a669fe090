/*
 * Wraps OrderInfo.DeliveryOption's invoke factory in an Apollo ResponseFieldMapper; map forwards
 * the reader unchanged and returns the built DeliveryOption.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DeliveryOptionMapper : ResponseFieldMapper<OrderInfo.DeliveryOption> {
  override fun map(responseReader: ResponseReader): OrderInfo.DeliveryOption =
      OrderInfo.DeliveryOption.invoke(responseReader)
}
