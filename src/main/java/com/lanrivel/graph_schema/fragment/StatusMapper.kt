/*
 * Exposes OrderInfo.Status's invoke factory as an Apollo ResponseFieldMapper; map forwards the
 * reader unchanged, as OrderInfoStatusReader does.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class StatusMapper : ResponseFieldMapper<OrderInfo.Status> {
  override fun map(responseReader: ResponseReader): OrderInfo.Status =
      OrderInfo.Status.invoke(responseReader)
}
