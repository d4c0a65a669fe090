package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

/**
 * Wraps the SellerDeliveryInfo constructor that takes a ResponseReader in a singleton function
 * object, for callers that expect a Function1 reader.
 */
internal object SellerDeliveryInfoReader :
    Function1<ResponseReader, SellersDeliveryInfoQuery.SellerDeliveryInfo> {
  override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.SellerDeliveryInfo =
      SellersDeliveryInfoQuery.SellerDeliveryInfo(reader)
}
