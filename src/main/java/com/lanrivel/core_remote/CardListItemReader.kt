/*
 * Reads one Card list element by opening that element as an object and parsing it through
 * CardReader, which delegates to Card.invoke.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardListItemReader : (ResponseReader.ListItemReader) -> BuyerOrderDeliveryInfoQuery.Card {
    override operator fun invoke(reader: ResponseReader.ListItemReader): BuyerOrderDeliveryInfoQuery.Card = reader.readObject(CardReader)
}
