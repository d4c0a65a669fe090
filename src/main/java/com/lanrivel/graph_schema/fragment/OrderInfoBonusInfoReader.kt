/*
 * Reader-to-BonusInfo function forwarding the ResponseReader unchanged to OrderInfo.BonusInfo's
 * invoke factory, the same path BonusInfoMapper uses.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderInfoBonusInfoReader : Function1<ResponseReader, OrderInfo.BonusInfo> {
  override fun invoke(reader: ResponseReader): OrderInfo.BonusInfo =
      OrderInfo.BonusInfo.invoke(reader)
}
