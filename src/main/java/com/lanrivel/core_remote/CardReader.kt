/*
 * Function object that parses a BuyerOrderDeliveryInfoQuery.Card through Card.invoke, and
 * CardListItemReader uses it for each list element.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseReader

internal object CardReader : (ResponseReader) -> BuyerOrderDeliveryInfoQuery.Card {
    override operator fun invoke(reader: ResponseReader):BuyerOrderDeliveryInfoQuery.Card = BuyerOrderDeliveryInfoQuery.Card.invoke(reader)
}
