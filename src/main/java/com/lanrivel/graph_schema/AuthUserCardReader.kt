/*
 * Builds a Card from a response reader by delegating to Card.invoke, serving as the object reader
 * for card list items.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserCardReader : Function1<ResponseReader, BuyerOrderDeliveryInfoQuery.Card> {
  override fun invoke(reader: ResponseReader): BuyerOrderDeliveryInfoQuery.Card =
      BuyerOrderDeliveryInfoQuery.Card.invoke(reader)
}
