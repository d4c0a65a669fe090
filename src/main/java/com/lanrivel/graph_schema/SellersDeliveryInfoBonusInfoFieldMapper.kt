/*
 * Maps a response reader to SellersDeliveryInfoQuery's BonusInfo through that type's companion
 * invoke. The nullable result is whatever that call returns.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellersDeliveryInfoBonusInfoFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.BonusInfo?> {
  override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.BonusInfo? =
      SellersDeliveryInfoQuery.BonusInfo.invoke(responseReader)
}
