/*
 * Reads one DeliveryOption element of a response list: the list item reader is asked to read a
 * nested object, and DeliveryOptionReader builds it from that object's reader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.DeliveryOption

internal object DeliveryOptionListItemReader : Function1<ResponseReader.ListItemReader, DeliveryOption> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): DeliveryOption {
        return reader.readObject(
            DeliveryOptionReader
        )
    }
}
