/*
 * Exposes a query's orderId and deliveryOption as Apollo operation variables, both as a
 * name-to-value map and through a marshaller that writes them.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class SellersDeliveryInfoVariables internal constructor(
        ping: SellersDeliveryInfoQuery
) : Operation.Variables() {
    val query: SellersDeliveryInfoQuery = ping

    /**
     * These keys must match the names VariablesInputFieldMarshaller writes.
     */
    override fun valueMap(): Map<String, Any?> = mapOf(
            "orderId" to query.orderId,
            "deliveryOption" to query.deliveryOption
    )

    override fun marshaller(): InputFieldMarshaller =
            VariablesInputFieldMarshaller(this)

}
