/*
 * Builds a PaymentOption from a ResponseReader as a function object, suitable for passing as a
 * nested-object reading callback.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.PaymentOption

internal object PaymentOptionReader : Function1<ResponseReader, PaymentOption> {
    override operator fun invoke(reader: ResponseReader): PaymentOption {
        return PaymentOption(reader)
    }
}
