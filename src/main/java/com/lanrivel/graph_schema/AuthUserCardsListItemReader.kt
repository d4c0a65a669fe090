/*
 * Reads one element of a card list: readObject enters the element's object and AuthUserCardReader
 * builds the Card from it.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthUserCardsListItemReader :
    Function1<ResponseReader.ListItemReader, BuyerOrderDeliveryInfoQuery.Card> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader):
      BuyerOrderDeliveryInfoQuery.Card = listItemReader.readObject(AuthUserCardReader)
}
