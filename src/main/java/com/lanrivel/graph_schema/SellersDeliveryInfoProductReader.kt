/*
 * A function object that builds a SellersDeliveryInfoQuery Product from a reader through its
 * constructor, with a non-null result.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object SellersDeliveryInfoProductReader : Function1<ResponseReader, SellersDeliveryInfoQuery.Product> {
  override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.Product =
      SellersDeliveryInfoQuery.Product(reader)
}
