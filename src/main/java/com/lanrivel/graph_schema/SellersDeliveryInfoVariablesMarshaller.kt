/*
 * Writes the two SellersDeliveryInfoQuery variables to the request: orderId as an int, then
 * deliveryOption as a string.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class SellersDeliveryInfoVariablesMarshaller(private val query: SellersDeliveryInfoQuery) : InputFieldMarshaller {

    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("orderId", query.orderId)
        // deliveryOption is sent as its rawValue string, not as the Kotlin value itself.
        writer.writeString("deliveryOption", query.deliveryOption.rawValue)
    }
}
