/*
 * Writes a card list one item at a time through each card's marshaller; a null list writes
 * nothing, and a null card passes a null marshaller to writeObject.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AuthUserCardsWriter :
    Function2<List<BuyerOrderDeliveryInfoQuery.Card?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<BuyerOrderDeliveryInfoQuery.Card?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
