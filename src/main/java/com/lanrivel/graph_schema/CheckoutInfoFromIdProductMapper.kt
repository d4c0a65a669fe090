/*
 * Maps a response reader to a CheckoutInfoFromIdQuery Product by passing the reader straight to
 * Product's constructor; no fields are read here.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.Product

class CheckoutInfoFromIdProductMapper : ResponseFieldMapper<Product> {
    override fun map(responseReader: ResponseReader): Product {
        return Product(responseReader)
    }
}
