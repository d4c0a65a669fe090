/*
 * Writes a list of cards one element at a time, serializing each card through its marshaller, and
 * writes nothing when the list is null.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object CardsListItemWriter :
    Function2<List<SellersDeliveryInfoQuery.Card?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<SellersDeliveryInfoQuery.Card?>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    if (list != null) {
      // A null card is not skipped: writeObject is still called for it, with null.
      list.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
  }
}
