/*
 * Function object that reads an AuthUserOrder by passing the reader to AuthUserOrder.invoke, for
 * use as a nested-object reader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataAuthUserOrderReader : Function1<ResponseReader,
    BuyerOrderDeliveryInfoQuery.AuthUserOrder> {
  override fun invoke(reader: ResponseReader): BuyerOrderDeliveryInfoQuery.AuthUserOrder =
      BuyerOrderDeliveryInfoQuery.AuthUserOrder.invoke(reader)
}
