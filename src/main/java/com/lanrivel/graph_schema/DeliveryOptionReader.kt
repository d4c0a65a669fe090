/*
 * Builds a DeliveryOption from a ResponseReader as a plain function object, so it can be passed
 * where a reader callback is expected.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.DeliveryOption

internal object DeliveryOptionReader : Function1<ResponseReader, DeliveryOption> {
    override operator fun invoke(reader: ResponseReader): DeliveryOption {
        return DeliveryOption(reader)
    }
}
