/*
 * Builds a DeliveryOptionsByPaymentOption from a ResponseReader as a function object, the form
 * used as the nested-object callback by the list item reader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.DeliveryOptionsByPaymentOption

internal object DeliveryOptionsByPaymentOptionReader :
    Function1<ResponseReader, DeliveryOptionsByPaymentOption> {
    override operator fun invoke(reader: ResponseReader): DeliveryOptionsByPaymentOption {
        return DeliveryOptionsByPaymentOption(reader)
    }
}
