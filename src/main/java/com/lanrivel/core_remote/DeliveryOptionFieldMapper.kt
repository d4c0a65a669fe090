/*
 * Stateless ResponseFieldMapper that builds a SellersDeliveryInfoQuery.DeliveryOption by passing
 * the response reader to DeliveryOption.invoke and returning the result.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeliveryOptionFieldMapper : ResponseFieldMapper<SellersDeliveryInfoQuery.DeliveryOption> {
    override fun map(responseReader: ResponseReader): SellersDeliveryInfoQuery.DeliveryOption = SellersDeliveryInfoQuery.DeliveryOption.invoke(responseReader)
}
