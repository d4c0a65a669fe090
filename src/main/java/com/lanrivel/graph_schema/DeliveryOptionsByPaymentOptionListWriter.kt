/*
 * Writes a list of DeliveryOptionsByPaymentOption values into a response list, making one
 * writeObject call per element with that element's marshaller, so each element serializes its own
 * fields.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseWriter
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.DeliveryOptionsByPaymentOption

internal object DeliveryOptionsByPaymentOptionListWriter :
    Function2<List<DeliveryOptionsByPaymentOption?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(
        list: List<DeliveryOptionsByPaymentOption?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // When the list itself is null nothing is written; a null element is not skipped but
        // written with a null marshaller.
        if (list != null) {
            for (`item` in list) {
                listItemWriter.writeObject(`item`?.marshaller())
            }
        }
    }
}
