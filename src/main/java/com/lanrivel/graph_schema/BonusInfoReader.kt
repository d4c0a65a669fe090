/*
 * Wraps the BonusInfo constructor that takes a ResponseReader in a singleton function object, for
 * callers that expect a Function1 reader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object BonusInfoReader : Function1<ResponseReader, SellersDeliveryInfoQuery.BonusInfo> {
  override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.BonusInfo =
      SellersDeliveryInfoQuery.BonusInfo(reader)
}
