/*
 * Unwraps each favorite node down to its productItem fragment, then converts the whole list at
 * once with mapToProduct.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.FavoriteProductsQuery
import com.lanrivel.productdbapi.Product

internal object FavoriteProductsMapper : (List<FavoriteProductsQuery.Node>) -> List<Product> {
    override fun invoke(list: List<FavoriteProductsQuery.Node>): List<Product> {
        return list.map { it.fragments.catalogProductItem.product.fragments.productItem }
            .mapToProduct()
    }
}
