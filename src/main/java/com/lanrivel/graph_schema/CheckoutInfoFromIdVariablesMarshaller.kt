/*
 * Writes the variables of a CheckoutInfoFromIdQuery to the request. There is only productId,
 * written as an int under the name "productId"; any IOException comes from the writer.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class CheckoutInfoFromIdVariablesMarshaller(private val query: CheckoutInfoFromIdQuery) :
    InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("productId", query.productId)
    }
}
