package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes auth user cards into a list writer; a null list writes no items at all.
 */
internal object AuthUserCardsWriter : (List<BuyerOrderDeliveryInfoQuery.Card?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<BuyerOrderDeliveryInfoQuery.Card?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // Null cards are written as null entries to keep list positions
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
