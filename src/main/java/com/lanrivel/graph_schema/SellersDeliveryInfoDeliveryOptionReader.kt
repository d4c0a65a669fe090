/*
 * A function object that builds a SellersDeliveryInfoQuery DeliveryOption from a reader through
 * its constructor; unlike the field mapper, its result type is non-null.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object SellersDeliveryInfoDeliveryOptionReader :
    Function1<ResponseReader, SellersDeliveryInfoQuery.DeliveryOption> {
  override fun invoke(reader: ResponseReader): SellersDeliveryInfoQuery.DeliveryOption =
      SellersDeliveryInfoQuery.DeliveryOption(reader)
}
