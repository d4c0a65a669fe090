/*
 * Returns the newProducts part of a query result, which is the input type NewProductsMapper takes.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.NewProductsQuery

internal object NewProductsExtractor: (NewProductsQuery.Data) -> NewProductsQuery.NewProducts {
    override fun invoke(it: NewProductsQuery.Data) = it.newProducts
}
