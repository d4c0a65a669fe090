/*
 * Implements Apollo's ResponseFieldMapper for DeliveryOption, producing each instance by handing
 * the ResponseReader to the DeliveryOption constructor, which reads its fields.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.DeliveryOption

class DeliveryOptionMapper : ResponseFieldMapper<DeliveryOption> {
    override fun map(responseReader: ResponseReader): DeliveryOption {
        return DeliveryOption(responseReader)
    }
}
