/*
 * Writes the two variables held by a SellersDeliveryInfoVariables into an Apollo input writer:
 * orderId as an int, deliveryOption as a string.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class VariablesInputFieldMarshaller(
        private val variables: SellersDeliveryInfoVariables
) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("orderId", variables.query.orderId)
        // The option is sent as its rawValue string rather than as the object itself.
        writer.writeString("deliveryOption", variables.query.deliveryOption.rawValue)
    }
}
