/*
 * Implements Apollo's ResponseFieldMapper for PaymentOption, building each instance by passing the
 * ResponseReader to the PaymentOption constructor, which reads the fields.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.PaymentOption

class PaymentOptionMapper : ResponseFieldMapper<PaymentOption> {
    override fun map(responseReader: ResponseReader): PaymentOption {
        return PaymentOption(responseReader)
    }
}
