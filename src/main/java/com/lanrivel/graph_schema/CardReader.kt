/*
 * Wraps the Card constructor that takes a ResponseReader in a singleton function object, for
 * callers that expect a Function1 reader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object CardReader : Function1<ResponseReader, SellersDeliveryInfoQuery.Card> {
  override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.Card =
      SellersDeliveryInfoQuery.Card(reader)
}
