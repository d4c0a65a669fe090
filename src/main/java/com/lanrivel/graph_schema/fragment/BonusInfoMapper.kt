/*
 * Adapts OrderInfo.BonusInfo's invoke factory to Apollo's ResponseFieldMapper interface, passing
 * the ResponseReader through unchanged.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BonusInfoMapper : ResponseFieldMapper<OrderInfo.BonusInfo> {
  override fun map(responseReader: ResponseReader): OrderInfo.BonusInfo =
      OrderInfo.BonusInfo.invoke(responseReader)
}
