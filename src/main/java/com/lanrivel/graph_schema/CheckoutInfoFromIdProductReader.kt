/*
 * A function object that builds a CheckoutInfoFromIdQuery Product from a reader through Product's
 * constructor, as CheckoutInfoFromIdProductMapper does.
 */
package com.lanrivel.graph_schema

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery.Product

internal object CheckoutInfoFromIdProductReader : Function1<ResponseReader, Product> {
    override operator fun invoke(reader: ResponseReader): Product {
        return Product(reader)
    }
}
