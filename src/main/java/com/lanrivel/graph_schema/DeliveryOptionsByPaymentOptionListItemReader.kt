/*
 * Reads one DeliveryOptionsByPaymentOption element of a response list by having the list item
 * reader read a nested object, which DeliveryOptionsByPaymentOptionReader then constructs from
 * that object's reader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.DeliveryOptionsByPaymentOption

internal object DeliveryOptionsByPaymentOptionListItemReader :
    Function1<ResponseReader.ListItemReader, DeliveryOptionsByPaymentOption> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): DeliveryOptionsByPaymentOption {
        return reader.readObject(
            DeliveryOptionsByPaymentOptionReader
        )
    }
}
