/*
 * Writes each Photo as an object through its own marshaller, in list order. A null list writes no
 * items, and the element type leaves no null entries to handle.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductPhotosWriter : (List<BuyerOrderDeliveryInfoQuery.Photo>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<BuyerOrderDeliveryInfoQuery.Photo>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
