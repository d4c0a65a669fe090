/*
 * Reader-to-CancellationReason function object; invoke forwards the ResponseReader unchanged to
 * OrderInfo.CancellationReason's invoke factory, matching CancellationReasonMapper.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoCancellationReasonReader :
    Function1<ResponseReader, OrderInfo.CancellationReason> {
  override fun invoke(reader: ResponseReader): OrderInfo.CancellationReason =
      OrderInfo.CancellationReason.invoke(reader)
}
