/*
 * Reader-to-Type function forwarding the ResponseReader unchanged to OrderInfo.Type's invoke
 * factory, mirroring TypeMapper.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransactionTypeReader : Function1<ResponseReader, OrderInfo.Type> {
  override fun invoke(reader: ResponseReader): OrderInfo.Type = OrderInfo.Type.invoke(reader)
}
