/*
 * Function form of Seller.invoke: given the reader for a seller object, it returns the Seller that
 * invoke builds from it.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserOrderSellerReader : Function1<ResponseReader,
    BuyerOrderDeliveryInfoQuery.Seller> {
  override fun invoke(reader: ResponseReader): BuyerOrderDeliveryInfoQuery.Seller =
      BuyerOrderDeliveryInfoQuery.Seller.invoke(reader)
}
