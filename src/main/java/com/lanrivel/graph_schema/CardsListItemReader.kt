/*
 * Reads a single card-list element as a nested object, building the card through CardReader, and
 * returns a nullable Card.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object CardsListItemReader :
    Function1<ResponseReader.ListItemReader, SellersDeliveryInfoQuery.Card?> {
  override fun invoke(reader: ResponseReader.ListItemReader): SellersDeliveryInfoQuery.Card? =
      reader.readObject { CardReader(it) }
}
