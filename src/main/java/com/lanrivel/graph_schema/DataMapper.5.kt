/*
 * Maps a query response into a CheckoutInfoFromIdQuery Data by passing the ResponseReader straight
 * to the Data constructor, which does the field reading.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.Data

class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data(responseReader)
    }
}
