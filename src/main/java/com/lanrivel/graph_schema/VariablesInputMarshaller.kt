/*
 * Writes the query's page and pageSize values as integer input variables, page first and pageSize
 * second.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesInputMarshaller(
    private val query: AuthUserOrdersSellerQuery
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("page", query.page)
        writer.writeInt("pageSize", query.pageSize)
    }
}
