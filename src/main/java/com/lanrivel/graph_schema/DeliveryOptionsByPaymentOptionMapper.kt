/*
 * Implements Apollo's ResponseFieldMapper for DeliveryOptionsByPaymentOption, creating each
 * instance by handing the ResponseReader to its constructor, which is where the actual field
 * reading happens.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.DeliveryOptionsByPaymentOption

class DeliveryOptionsByPaymentOptionMapper : ResponseFieldMapper<DeliveryOptionsByPaymentOption> {
    override fun map(responseReader: ResponseReader): DeliveryOptionsByPaymentOption {
        return DeliveryOptionsByPaymentOption(responseReader)
    }
}
