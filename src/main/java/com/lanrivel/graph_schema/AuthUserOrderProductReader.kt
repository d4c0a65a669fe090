/*
 * Builds a Product from a nested object's reader by delegating to Product.invoke, usable wherever
 * a reader function is expected.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserOrderProductReader : Function1<ResponseReader,
    BuyerOrderDeliveryInfoQuery.Product> {
  override fun invoke(reader: ResponseReader): BuyerOrderDeliveryInfoQuery.Product =
      BuyerOrderDeliveryInfoQuery.Product.invoke(reader)
}
