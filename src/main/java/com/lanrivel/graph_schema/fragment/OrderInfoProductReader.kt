/*
 * Reader-to-Product function forwarding the ResponseReader unchanged to OrderInfo.Product's invoke
 * factory, mirroring ProductMapper.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoProductReader : Function1<ResponseReader, OrderInfo.Product> {
  override fun invoke(reader: ResponseReader): OrderInfo.Product = OrderInfo.Product.invoke(reader)
}
