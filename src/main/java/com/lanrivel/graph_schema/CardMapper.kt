/*
 * Field mapper for Card objects; map does no reading itself and returns whatever Card.invoke
 * builds from the reader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CardMapper : ResponseFieldMapper<BuyerOrderDeliveryInfoQuery.Card> {
  override fun map(responseReader: ResponseReader): BuyerOrderDeliveryInfoQuery.Card =
      BuyerOrderDeliveryInfoQuery.Card.invoke(responseReader)
}
