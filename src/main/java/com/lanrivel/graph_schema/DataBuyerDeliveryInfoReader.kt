/*
 * Reader function for BuyerDeliveryInfo: the supplied reader goes unchanged to
 * BuyerDeliveryInfo.invoke, and its result is returned as is.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataBuyerDeliveryInfoReader : Function1<ResponseReader,
    BuyerOrderDeliveryInfoQuery.BuyerDeliveryInfo> {
  override fun invoke(reader: ResponseReader): BuyerOrderDeliveryInfoQuery.BuyerDeliveryInfo =
      BuyerOrderDeliveryInfoQuery.BuyerDeliveryInfo.invoke(reader)
}
