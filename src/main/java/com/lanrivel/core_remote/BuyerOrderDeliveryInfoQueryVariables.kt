/*
 * Supplies the two request variables of a BuyerOrderDeliveryInfoQuery, reading them from the
 * wrapped query on each call rather than storing copies.
 */
package com.lanrivel.core_remote

import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class BuyerOrderDeliveryInfoQueryVariables internal constructor(private val query:BuyerOrderDeliveryInfoQuery) : Operation.Variables() {

    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply{
        put("orderId", query.orderId)
        // Puts the deliveryOption value in the map as it is, while marshaller below sends only its
        // rawValue string.
        put("deliveryOption", query.deliveryOption)
    }

    override fun marshaller(): InputFieldMarshaller=
    InputFieldMarshaller { writer->
        writer.writeInt("orderId", query.orderId)
        writer.writeString("deliveryOption", query.deliveryOption.rawValue)
    }
}
