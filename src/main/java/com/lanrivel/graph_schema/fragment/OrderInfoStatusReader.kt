/*
 * Reader-to-Status function forwarding the ResponseReader unchanged to OrderInfo.Status's invoke
 * factory, mirroring StatusMapper.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoStatusReader : Function1<ResponseReader, OrderInfo.Status> {
  override fun invoke(reader: ResponseReader): OrderInfo.Status = OrderInfo.Status.invoke(reader)
}
