/*
 * Exposes an AuthUserOrdersBuyerQuery's page and pageSize to Apollo as variables, both as a plain
 * map and through a marshaller.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class AuthUserOrdersBuyerQueryVariables(private val query: AuthUserOrdersBuyerQuery) : Operation.Variables(){

    override fun valueMap()= mutableMapOf<String, Any?>().apply {

        put("page", query.page)
        put("pageSize", query.pageSize)
    }

    /**
     * Writes the same two keys as valueMap, so adding a variable means updating both.
     */
    override fun marshaller() = InputFieldMarshaller.invoke{ writer ->

        writer.writeInt("page", query.page)
        writer.writeInt("pageSize", query.pageSize)

    }



}
