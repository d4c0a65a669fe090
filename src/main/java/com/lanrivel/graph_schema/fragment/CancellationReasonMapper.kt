/*
 * Exposes OrderInfo.CancellationReason's invoke factory as an Apollo ResponseFieldMapper; map adds
 * no logic and returns whatever that factory builds.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CancellationReasonMapper : ResponseFieldMapper<OrderInfo.CancellationReason> {
  override fun map(responseReader: ResponseReader): OrderInfo.CancellationReason =
      OrderInfo.CancellationReason.invoke(responseReader)
}
