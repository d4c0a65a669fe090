/*
 * Maps a query response into a CheckoutInfoFromIdQuery Data the same way DataMapper does,
 * constructing Data directly from the ResponseReader.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.Data

class QueryResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data(responseReader)
    }
}
