/*
 * Copies the query's page and pageSize onto an Apollo input writer as two integer fields.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PaginationMarshaller(private val query: AuthUserOrdersBuyerQuery) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        // The string keys are the names these values are written under.
        writer.writeInt("page", query.page)
        writer.writeInt("pageSize", query.pageSize)
    }

}
