/*
 * Writes a list of DeliveryOption values into a response list, one writeObject call per element,
 * each given that element's own marshaller to serialize its fields.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.DeliveryOption

internal object DeliveryOptionListWriter :
    Function2<List<DeliveryOption?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(
        list: List<DeliveryOption?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no entries; a null element is passed on as a null marshaller instead
        // of being skipped.
        if (list != null) {
            for (`item` in list) {
                listItemWriter.writeObject(`item`?.marshaller())
            }
        }
    }
}
